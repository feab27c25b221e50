/*
 * Handles a full refund request. The JSON is validated and signature-checked, and the content map
 * becomes a request object. Then the original order and its single paid payment record are looked
 * up and checked, and a new refund order is created. Cash payments are marked refunded at once.
 * WeChat payments load the merchant's payment parameters and call the WeChat refund service, and
 * both orders then get a status that matches the result. All order lookups, creation and updates
 * go through the shared pay order atom service.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcRefundAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityRspBO;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.atom.bo.PorderPayTransAtomRspBo;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.QueryCashierInfoPayParaAttrService;
import com.evberia.pay.busi.WXRefundBusiService;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.PayParaInfoAttrBo;
import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.busi.bo.WXRefundReqBo;
import com.evberia.pay.busi.bo.WXRefundRspBo;
import com.evberia.pay.busi.bo.rsp.QueryCashierInfoPayParaAttrRspBo;
import com.evberia.pay.dao.po.PorderPo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcRefundAbilityServiceImpl implements PmcRefundAbilityService {
	private static final Logger log = LoggerFactory.getLogger(PmcRefundAbilityServiceImpl.class);
	
	@Autowired
	private DataValidationService dataValidationService;
	@Autowired
	private PayOrderAtomService payOrderAtomService;
	@Autowired
	private QueryCashierInfoPayParaAttrService queryCashierInfoPayParaAttrService;
	@Autowired
	private PorderPayTransAtomService porderPayTransAtomService;
	@Autowired
	private WXRefundBusiService wXRefundBusiService;
	
	/**
	 * checkInputParas, checkOrderInfo and the payment-method check all run before createOrderInfo,
	 * so a rejected request writes no order. Every exception in the try, including
	 * ResourceExceptions from the helpers, is rethrown as RSP_CODE_INTFCE_SERVICE_ERROR with only
	 * its message kept.
	 */
	@Override
	public PmcRefundAbilityRspBO dealRefund(PmcRefundAbilityReqBO reqBo) {
		if (reqBo == null) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL","鉴权入参不能为空");
		}
		if (StringUtils.isEmpty(reqBo.getData())) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL","鉴权 CONTENT不能为空");
		}
		PmcRefundAbilityRspBO rsp = new PmcRefundAbilityRspBO();
		try {
			String reqData =reqBo.getData();
			JSONObject data=JSONObject.fromObject(reqData);

			DataValidationReqBO dataValidationReqBO=new DataValidationReqBO();
			dataValidationReqBO.setBusiId(data.getString("busi_id"));
			dataValidationReqBO.setContent(data.getString("content"));
			// On failure the validator's code and name are returned as they are; only "0000" goes
			// on.
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(dataValidationReqBO);
			if(!"0000".equals(dataValidationRspBO.getRspCode())) {
				log.info(dataValidationRspBO.getRspName());
				rsp.setRspCode(dataValidationRspBO.getRspCode());
				rsp.setRspName(dataValidationRspBO.getRspName());
				return rsp;
			}
			if (!dataValidationRspBO.isSign()) {
				log.info("订单签名不通过");
				rsp.setRspCode("8888");
				rsp.setRspName("订单签名不通过");
				return rsp;
			}
			//重新封装
			Map<String,Object> map =dataValidationRspBO.getContentMap() ;
			// Throws when a required key is missing or empty; the map itself comes from the
			// validator.
			PmcRefundAbilityReqBO req = checkInputParas(map);
			//查询退款订单是否存在
			PorderPo orderInfo = payOrderAtomService.queryPorderByOutOrderId(req.getOutRefundNo());
	         // The order must exist and belong to the busi id the validator returned; a busi id
	         // mismatch gives the same not-found message.
	         if (orderInfo == null || !orderInfo.getBusiId().equals(dataValidationRspBO.getBusiId())) {
	             throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "根据请求退款的订单号【outRefundNo=" + req.getOutRefundNo() + "】查询不到订单信息！");
	         }
	         //查询outOrderId是否存在
	         PorderPo outOrderIdInfo = payOrderAtomService.queryPorderByOutOrderId(req.getOutOrderId());
	         // The caller's out_order_id becomes the out id of the new refund order, so it must
	         // not already name any order.
	         if (outOrderIdInfo != null) {
	             throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "【outOrderId=" + req.getOutOrderId() + "】已经存在，请勿重复使用！");
	         }

			PorderPayTransAtomReqBo orderPayTransAtomReq = new PorderPayTransAtomReqBo();
			orderPayTransAtomReq.setOrderId(orderInfo.getOrderId());
			// Only payment records in status "A10" are fetched. checkOrderInfo then requires
			// exactly one, so every get(0) below reads that single record.
			orderPayTransAtomReq.setOrderStatus("A10");
			List<PorderPayTransAtomRspBo> transAtomList = porderPayTransAtomService.queryOrderPayTransByCondition(orderPayTransAtomReq);
			//检查原订单信息
			checkOrderInfo(req, orderInfo, transAtomList);
			// Only WeChat (10, 11) and cash (30) payments have a refund path below.
			String payMethod = transAtomList.get(0).getPayMethod();
			// Any other method returns "8888" before a refund order is created, so nothing is
			// written.
			if (!"10".equals(payMethod) && !"11".equals(payMethod) && !"30".equals(payMethod)) {
				rsp.setRspCode("8888");
				rsp.setRspName("支付方式【" + payMethod + "】不支持退款");
				return rsp;
			}

			//创建退款订单
			String orderIdForRefund = createOrderInfo(req, orderInfo);

			// orderOld and orderNew carry only an order id until the status fields below are set
			// on them.
			String merchant_id = String.valueOf(orderInfo.getMerchantId());
			PorderPo orderOld =new PorderPo();
			orderOld.setOrderId(orderInfo.getOrderId());//原订单号
			PorderPo orderNew =new PorderPo();
			orderNew.setOrderId(Long.valueOf(orderIdForRefund));//退款订单号
			// Cash needs no external call: both orders go to "B10", and the original records the
			// refund order's id.
			if ("30".equals(payMethod)) {
				//更改退款订单信息
				orderOld.setOrderStatus("B10");
				orderOld.setOrderRefundId(orderIdForRefund);
				orderNew.setOrderStatus("B10");
				payOrderAtomService.update(orderOld);
				payOrderAtomService.update(orderNew);
				rsp.setRspCode("0000");
				rsp.setRspName("现金退款成功！");
				return rsp;
			}
			
			//查询支付参数
			QueryCashierInfoPayParaAttrReqBo paraReq=new QueryCashierInfoPayParaAttrReqBo();
			// Parameters are looked up by the original's merchant and the payment method of its
			// payment record.
			paraReq.setMerchantId(merchant_id);
			paraReq.setPayMethod(payMethod);
			QueryCashierInfoPayParaAttrRspBo paraInfo = queryCashierInfoPayParaAttrService.queryPayParaAttr(paraReq);
			if (paraInfo == null || !"0000".equals(paraInfo.getRspCode())) {
	             throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "退款组合服务根据商户号【" + merchant_id + "】查询支付参数配置失败！");
	        }
	        if (paraInfo.getInfoPayParaAttrList() == null || paraInfo.getInfoPayParaAttrList().size() < 1) {
	             throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "退款组合服务根据商户号【" + merchant_id + "】查询无支付参数配置！");
	        }
			//退款公用参数
	        Map<String, Object> paramMap = getParamMap(paraInfo);
			String outTradeNo = transAtomList.get(0).getPayOrderId();
			String transactionId = transAtomList.get(0).getPayNotifyTransId();
			// A stored total of 1500000 becomes 150 after the divide; dividing by 10000 always
			// gives an exact decimal, so BigDecimal.divide does not throw here.
			BigDecimal totalFee = new BigDecimal(orderInfo.getTotalFee());//退款金额
			totalFee = totalFee.divide(new BigDecimal("10000"));  //金额除以10000换算
			
			if("10".equals(payMethod)|| "11".equals(payMethod)) {
				//微信退款
				WXRefundReqBo wxRefundReq =new WXRefundReqBo();
				wxRefundReq.setOutTradeNo(outTradeNo);
				// The WeChat refund number sent is the original order's internal id, not the
				// caller's out_refund_no.
				wxRefundReq.setOutRefundNo(String.valueOf(orderInfo.getOrderId()));
				wxRefundReq.setTransactionId(transactionId);
				wxRefundReq.setTotalFee(totalFee);
				// The refund fee equals the total because checkOrderInfo lets only full refunds
				// through.
				wxRefundReq.setRefundFee(totalFee);
				wxRefundReq.setRefundDesc(req.getRefundDesc());
				wxRefundReq.setParamMap(paramMap);
				WXRefundRspBo wxRefundRsp = wXRefundBusiService.dealWxRefund(wxRefundReq);
				BeanUtils.copyProperties(wxRefundRsp, rsp);
			}
			// Reached only for WeChat. "0000" marks both orders refunded and "8888" marks both
			// "B20", a status checkOrderInfo accepts on a later retry. Any other code leaves both
			// status fields unset before the updates.
			if("0000".equals(rsp.getRspCode())) {
				//退款成功，更改退款订单信息
				orderOld.setOrderStatus("B10");
				orderOld.setOrderRefundId(orderIdForRefund);//写为退款订单号
				orderNew.setOrderStatus("B10");
			}else if ("8888".equals(rsp.getRspCode())){
				//退款失败
				orderOld.setOrderStatus("B20");
				orderNew.setOrderStatus("B20");
			}
			payOrderAtomService.update(orderOld);
			payOrderAtomService.update(orderNew);
			return rsp;
		} catch (Exception e) {
         	throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", e.getMessage());
		}
		
	}
	/**
	 * Rejects null and empty values of out_order_id and out_refund_no. It copies total_fee,
	 * refund_fee and refund_desc only when they are non-empty. A non-String value under any of
	 * these keys fails its cast with ClassCastException.
	 */
	private PmcRefundAbilityReqBO checkInputParas(Map<String,Object> map) {
		String out_order_id ="";//商户原订单号
    	String out_refund_no ="";//商户退款单号
    	String total_fee ="";//订单金额
    	String refund_fee ="";//退款金额
    	String refund_desc ="";//退款原因
    	if(map.get("out_order_id") == null){
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "入参【out_order_id】不能为空"); 
		}
		if(map.get("out_refund_no") == null){
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "入参【out_refund_no】不能为空");  
		}
		//total_fee、refund_fee、refund_desc可不传入
		out_order_id =(String) map.get("out_order_id");
		out_refund_no =(String) map.get("out_refund_no");
		total_fee =(String) map.get("total_fee");
		refund_fee =(String) map.get("refund_fee");
		refund_desc =(String) map.get("refund_desc");

		if (StringUtils.isEmpty(out_order_id)) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "入参【out_order_id】不能为空！");
		}
		if (StringUtils.isEmpty(out_refund_no)) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "入参【out_refund_no】不能为空！");
		}
		PmcRefundAbilityReqBO pmcRefundAbilityReq = new PmcRefundAbilityReqBO();
		pmcRefundAbilityReq.setOutOrderId(out_order_id);
		pmcRefundAbilityReq.setOutRefundNo(out_refund_no);
		if (!StringUtils.isEmpty(total_fee)) {
			pmcRefundAbilityReq.setTotalFee(total_fee);
		}
		if (!StringUtils.isEmpty(refund_fee)) {
			pmcRefundAbilityReq.setRefundFee(refund_fee);
		}
		if (!StringUtils.isEmpty(refund_desc)) {
			pmcRefundAbilityReq.setRefundDesc(refund_desc);
		}
		return pmcRefundAbilityReq;
	}
	/**
	 * An original already refunded is rejected first. The original must then be "A10" or "B20" and
	 * have exactly one paid payment record. Any amount supplied must equal the full stored total.
	 */
	private void checkOrderInfo(PmcRefundAbilityReqBO req, PorderPo orderInfo, List<PorderPayTransAtomRspBo> transAtomList)
            throws Exception {

		// A "B10" original whose refund order is missing or not "B10" passes here, but then fails
		// the status check below, because "B10" is neither "A10" nor "B20".
		if ("B10".equals(orderInfo.getOrderStatus()) && !StringUtils.isEmpty(orderInfo.getOrderRefundId())) {
			PorderPo refundOrderInfo = payOrderAtomService.queryPorderInfo(Long.valueOf(orderInfo.getOrderRefundId()));
			if (refundOrderInfo != null && "B10".equals(refundOrderInfo.getOrderStatus())) {
				throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "该订单【" + req.getOutRefundNo() + "】已经退过款");
			}
		}
		if (!"A10".equals(orderInfo.getOrderStatus()) && !"B20".equals(orderInfo.getOrderStatus())) {
			throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "该订单【" + req.getOutRefundNo() + "】还未支付，不能退款");
		}
		// A null list, an empty list and more than one record all fail with the same message.
		if (transAtomList == null || transAtomList.size() != 1) {
			throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "根据请求退款的订单号【out_refund_no=" + req.getOutRefundNo() + "】在表【P_ORDER_PAY_TRANS】中查询不到支付成功的请求数据或者查到多条成功的支付请求数据！");
		}
		// 校验金额，只能全额退款
		long origTotalFee = orderInfo.getTotalFee();
		// 传入金额乘以10000后比较
		if (!StringUtils.isEmpty(req.getTotalFee())) {
			// Amounts arrive in whole units and are scaled to the stored form, so "150" gives
			// 1500000. Long.valueOf rejects a value such as "1.5" with NumberFormatException.
			long totalFee = Long.valueOf(req.getTotalFee()) * 10000;
			if (origTotalFee != totalFee) {
				throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "传参总费用金额不对");
			}
		}
		if (!StringUtils.isEmpty(req.getRefundFee())) {
			long refundFee = Long.valueOf(req.getRefundFee()) * 10000;
			if (origTotalFee != refundFee) {
				throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", "传参申请退款金额有误，只能全额退款");
			}
		}
	}

	/**
	 * Builds the refund order from the original's busi and merchant fields, with type "02" and
	 * starting status "B00". The caller's new out_order_id becomes its out order id, and the
	 * original's out order id becomes its out refund number. It returns the id from
	 * createPorderInfo, which dealRefund parses with Long.valueOf.
	 */
	private String createOrderInfo(PmcRefundAbilityReqBO req, PorderPo reqPo) throws Exception {
		//创建退款订单
		 PorderPo orderPo = new PorderPo();
		 orderPo.setBusiId(reqPo.getBusiId());
		 orderPo.setMerchantName(reqPo.getMerchantName());
		 orderPo.setMerchantNameAbb(reqPo.getMerchantNameAbb());
		 orderPo.setMerchantId(reqPo.getMerchantId());
         orderPo.setOrderType("02");//退款订单
         orderPo.setOrderStatus("B00");
         orderPo.setOutOrderId(req.getOutOrderId());
         orderPo.setOutRefundNo(reqPo.getOutOrderId());

         return payOrderAtomService.createPorderInfo(orderPo);
	}
	/**
	 * 获取公用参数 K=V
	 */
	private Map<String, Object> getParamMap(QueryCashierInfoPayParaAttrRspBo paraInfo) {
		// Only the five known attribute codes are copied and other codes are ignored; a repeated
		// code keeps the value that comes last in the list. The caller has already made sure the
		// list is non-null and non-empty.
		Map<String, Object> paramMap =new HashMap<String, Object>();
        for (int i = 0; i < paraInfo.getInfoPayParaAttrList().size(); i++) {
               PayParaInfoAttrBo para = paraInfo.getInfoPayParaAttrList().get(i);
               if("appid".equals(para.getAttrCode())) {
                   paramMap.put("appid", para.getAttrValue());
               }else if("mchid".equals(para.getAttrCode())) {
                      paramMap.put("mchid", para.getAttrValue());
             }else if("signkey".equals(para.getAttrCode())) {
                   paramMap.put("signkey", para.getAttrValue());
               }else if("certname".equals(para.getAttrCode())) {
                   paramMap.put("certname", para.getAttrValue());
               }else if("certpassword".equals(para.getAttrCode())) {
                   paramMap.put("certpassword", para.getAttrValue());
               }
          }
		return paramMap;
	}
	

}
