/*
 * Turns an encoded merchant request into an encrypted reply that carries a cashier payment URL.
 * The single method calls four services in a fixed order: it validates the busi_id and content
 * pair, creates an order from the validated content map, looks up the cashier template using the
 * new order's busiId and reqWay, and encrypts the reply JSON. Each step needs the output of the
 * step before it, so the order cannot change. A step whose rspCode is not "0000" ends the call,
 * and that step's code and name are copied into the response.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.evberia.cbss2.sc.pay.ability.CashierPayUrlService;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayUrlServiceRspBo;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class CashierPayUrlServiceImpl implements CashierPayUrlService {
	
	private static final Logger log = LoggerFactory.getLogger(CashierPayUrlServiceImpl.class);
	
	@Autowired
	private DataValidationService dataValidationService;
	
	@Autowired
	private CreatePorderService createPorderService;
	
	@Autowired
	private DataEncryptionService dataEncryptionService;
	
	@Autowired
	private QueryCashierService queryCashierService;

	@Override
	public CashierPayUrlServiceRspBo cashierPayService(CashierPayServiceReqBO reqBo) {
		
		if(reqBo == null){
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 BUSI_ID不能为空");
		}
		
		if(StringUtils.isEmpty(reqBo.getData())){
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 CONTENT不能为空");
		}
		
		CashierPayUrlServiceRspBo cashierPayUrlServiceRspBo = new CashierPayUrlServiceRspBo();
		
		try {
		// 1、数据校验
			String reqData = reqBo.getData();
			// The data string must be a JSON object with busi_id and content keys. net.sf.json's
			// getString throws when a key is absent, and the generic catch below rethrows that as
			// a ResourceException.
			JSONObject data = JSONObject.fromObject(reqData);
			DataValidationReqBO req = new DataValidationReqBO();
			req.setBusiId(data.getString("busi_id"));
			req.setContent(data.getString("content"));
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
			String code = dataValidationRspBO.getRspCode();

			if(!"0000".equals(code)){
				
				log.info(dataValidationRspBO.getRspName());
				cashierPayUrlServiceRspBo.setRspCode(dataValidationRspBO.getRspCode());
				cashierPayUrlServiceRspBo.setRspName(dataValidationRspBO.getRspName());
				return cashierPayUrlServiceRspBo;
			}
			// A "0000" code is not enough on its own; the signature flag must also be set. When it
			// is not set, the call throws instead of returning a coded response.
			if(!dataValidationRspBO.isSign()){
				throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "数据校验失败");
			}
			
			// 2、创建订单
			String ip = RpcContext.getContext().getRemoteHost();
			CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
			createPorderReqBo.setBusiId(dataValidationRspBO.getBusiId());
			// The caller's host comes from the Dubbo RPC context. When it is null or empty, the
			// loopback address is used so the order always carries an IP.
			createPorderReqBo.setIp(StringUtils.isEmpty(ip) ? "127.0.0.1" : ip);
			createPorderReqBo.setContentMap(dataValidationRspBO.getContentMap());
			CreatePorderRspBo createPorderRspBo = createPorderService.createPorder(createPorderReqBo);
			// A null response is reported as RSP_CODE_BUSI_SERVICE_ERROR. A non-"0000" code, by
			// contrast, is returned to the caller unchanged.
			if(createPorderRspBo == null){
				throw new ResourceException("RSP_CODE_BUSI_SERVICE_ERROR", "创建订单异常");
			}
			if(!"0000".equals(createPorderRspBo.getRspCode())){
				
				log.info(createPorderRspBo.getRspName());
				cashierPayUrlServiceRspBo.setRspCode(createPorderRspBo.getRspCode());
				cashierPayUrlServiceRspBo.setRspName(createPorderRspBo.getRspName());
				return cashierPayUrlServiceRspBo;
			}
			
			// 3、查询收银台
			QueryCashierReqBo queryCashierReqBo = new QueryCashierReqBo();
			// The busiId and reqWay for the template lookup come from the created order, not from
			// the incoming request.
			queryCashierReqBo.setBusiId(createPorderRspBo.getBusiId());
			queryCashierReqBo.setReqWay(createPorderRspBo.getReqWay());
			QueryCashierRspBo queryCashierRspBo = queryCashierService.queryCashier(queryCashierReqBo);
			if(queryCashierRspBo == null){
				throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "未查询到商户模板");
			}
			if(!"0000".equals(queryCashierRspBo.getRspCode())){
				
				log.info(queryCashierRspBo.getRspName());
				cashierPayUrlServiceRspBo.setRspCode(queryCashierRspBo.getRspCode());
				cashierPayUrlServiceRspBo.setRspName(queryCashierRspBo.getRspName());
				return cashierPayUrlServiceRspBo;
			}
			// The order id is appended as a query parameter; for example, template "/cashier/pay"
			// and order 42 give "/cashier/pay?orderId=42".
			String url = queryCashierRspBo.getCashierTemplateUrl() + "?orderId=" + createPorderRspBo.getOrderId();

			// 4、数据加密
			JSONObject jsonReturn = new JSONObject();
			jsonReturn.put("rsp_code", "0000");
			jsonReturn.put("rsp_name", "创建订单成功");
			jsonReturn.put("outMerchantId", createPorderRspBo.getOutMerchantId()); // 来源商户编码
			jsonReturn.put("outOrderId", createPorderRspBo.getOutOrderId());
			jsonReturn.put("createOperId", createPorderRspBo.getCreateOperId()); // 创建人
			jsonReturn.put("remark", createPorderRspBo.getOutRemark()); // 外部备注
			jsonReturn.put("url", url);
			DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
			// The reply JSON is encrypted under the created order's busiId, so the caller can only
			// read it with that merchant's keys.
			dataEncryptionReqBo.setBusiId(createPorderRspBo.getBusiId());
			dataEncryptionReqBo.setContent(jsonReturn.toString());
			DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);
			if(!"0000".equals(dataEncryptionRspBo.getRspCode())){
				log.info(dataEncryptionRspBo.getRspName());
				cashierPayUrlServiceRspBo.setRspCode(dataEncryptionRspBo.getRspCode());
				cashierPayUrlServiceRspBo.setRspName(dataEncryptionRspBo.getRspName());
				return cashierPayUrlServiceRspBo;
			}
			cashierPayUrlServiceRspBo.setRspCode("0000");
			cashierPayUrlServiceRspBo.setRspName("成功");
			cashierPayUrlServiceRspBo.setData(dataEncryptionRspBo.getEncrypData());
			return cashierPayUrlServiceRspBo;
		} catch (ResourceException e) {
			e.printStackTrace();
			log.error(e.getMessage());
			// A ResourceException, such as RSP_CODE_BUSI_SERVICE_ERROR from order creation, keeps
			// its own code; any other exception leaves with RSP_CODE_PARA_NOT_NULL.
			throw e;
		} catch (Exception e){
			e.printStackTrace();
			log.error(e.getMessage());
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", e.getMessage());
		}
	}

}
