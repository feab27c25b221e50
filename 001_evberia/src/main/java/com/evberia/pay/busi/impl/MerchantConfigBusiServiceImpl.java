/*
 * Serves six interfaces from one JdbcTemplate over the merchant configuration tables. A merchant's
 * configuration is its P_INFO_MERCHANT row plus child rows keyed by MERCHANT_ID. Updates rewrite
 * the child rows wholesale through deleteConfig; deletes remove the merchant, then its children.
 * The queries rebuild nested results with one query per level, and all row mapping goes through
 * rows, which matches columns to bean properties by name.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.busi.DeleteInfoMechartService;
import com.evberia.pay.busi.QueryCashierInfoPayParaAttrService;
import com.evberia.pay.busi.QueryInfoBusiSystemService;
import com.evberia.pay.busi.QueryInfoMechartService;
import com.evberia.pay.busi.QueryPaymentInsService;
import com.evberia.pay.busi.UpdateInfoMechartService;
import com.evberia.pay.busi.bo.PayParaInfoAttrBo;
import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.busi.bo.QueryInfoBusiSystemBo;
import com.evberia.pay.busi.bo.QueryInfoBusiSystemReqWayBo;
import com.evberia.pay.busi.bo.QueryInfoMechartReqBo;
import com.evberia.pay.busi.bo.QueryPaymentInsBo;
import com.evberia.pay.busi.bo.QueryPaymentInsPayMethodBo;
import com.evberia.pay.busi.bo.QueryPaymentInsReqwayBo;
import com.evberia.pay.busi.bo.QueryPaymentInsRulePayParaBo;
import com.evberia.pay.busi.bo.UpdateInfoMechartPayMethodBo;
import com.evberia.pay.busi.bo.UpdateInfoMechartPayParaAttrBo;
import com.evberia.pay.busi.bo.UpdateInfoMechartPaymentInsBo;
import com.evberia.pay.busi.bo.UpdateMechartBusiSysBo;
import com.evberia.pay.busi.bo.req.DeleteInfoMechartReqBo;
import com.evberia.pay.busi.bo.req.QueryInfoBusiSystemReqBo;
import com.evberia.pay.busi.bo.req.QueryPaymentInsReqBo;
import com.evberia.pay.busi.bo.req.UpdateInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.DeleteInfoMechartRspBo;
import com.evberia.pay.busi.bo.rsp.QueryCashierInfoPayParaAttrRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoBusiSystemRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartBusiInfoRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartParaAttrRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartPayMethdoRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartPaymentInsRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartRspBo;
import com.evberia.pay.busi.bo.rsp.QueryPaymentInsRspBo;
import com.evberia.pay.busi.bo.rsp.UpdateInfoMechartRspBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 商户配置：商户 P_INFO_MERCHANT，签约业务 P_MERCHANT_BUSI，支付机构 P_MERCHANT_PAYMENT_INS，
 * 支付方式 P_MERCHANT_PAY_METHOD，支付参数 P_MERCHANT_PAY_PARA；以及业务系统 P_INFO_BUSI_SYSTEM、P_BUSI_REQ_WAY 的查询
 */
public class MerchantConfigBusiServiceImpl implements UpdateInfoMechartService, QueryInfoMechartService,
		DeleteInfoMechartService, QueryInfoBusiSystemService, QueryPaymentInsService, QueryCashierInfoPayParaAttrService {

	/**
	 * The child tables that deleteConfig clears; a new per-merchant table must be added here, or
	 * updates and deletes will leave its rows behind.
	 */
	private static final String CONFIG_TABLES[] = { "P_MERCHANT_BUSI", "P_MERCHANT_PAYMENT_INS", "P_MERCHANT_PAY_METHOD", "P_MERCHANT_PAY_PARA" };
	/**
	 * Shared by queryInfoMechart and queryPaymentIns; PAY_METHODS and PAY_PARAS take the merchant
	 * id and then the payment institution id, in that order.
	 */
	private static final String PAYMENT_INS = "SELECT * FROM P_MERCHANT_PAYMENT_INS WHERE MERCHANT_ID = ? ORDER BY PAYMENT_INS_ID";
	private static final String PAY_METHODS = "SELECT PAY_METHOD FROM P_MERCHANT_PAY_METHOD WHERE MERCHANT_ID = ? AND PAYMENT_INS_ID = ? ORDER BY PAY_METHOD";
	private static final String PAY_PARAS = "SELECT ATTR_CODE, ATTR_VALUE FROM P_MERCHANT_PAY_PARA WHERE MERCHANT_ID = ? AND PAYMENT_INS_ID = ? ORDER BY ATTR_CODE";

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public UpdateInfoMechartRspBo updateMechant(UpdateInfoMechartReqBo reqBo) {
		// Trimmed then parsed, so " 12 " becomes 12; null or non-digit input throws before any
		// write.
		Long merchantId = Long.valueOf(reqBo.getMerchantId().trim());
		String flag = reqBo.getFlag().trim();
		// Tries the update first and inserts only when no row matched, so a new id creates the
		// merchant and an existing one keeps its row.
		if (jdbcTemplate.update("UPDATE P_INFO_MERCHANT SET MERCHANT_NAME = ?, MERCHANT_NAME_ABB = ?, FLAG = ? WHERE MERCHANT_ID = ?",
				reqBo.getMerchantName(), reqBo.getMerchantNameAbb(), flag, merchantId) == 0) {
			jdbcTemplate.update("INSERT INTO P_INFO_MERCHANT (MERCHANT_ID, MERCHANT_NAME, MERCHANT_NAME_ABB, FLAG) VALUES (?, ?, ?, ?)",
					merchantId, reqBo.getMerchantName(), reqBo.getMerchantNameAbb(), flag);
		}
		// Everything the merchant had is deleted here and rebuilt from the request, so anything
		// left out of the request loses its rows; both lists must be non-null.
		deleteConfig(merchantId);
		for (UpdateMechartBusiSysBo busi : reqBo.getInfoBusiList()) {
			// An empty channel list still records the business, as one row with a null REQ_WAY: B1
			// with [] gives (id, B1, null), and B1 with [01, 02] gives two rows.
			List<String> reqWays = busi.getReqWayList().isEmpty() ? Collections.<String>singletonList(null) : busi.getReqWayList();
			for (String reqWay : reqWays) {
				jdbcTemplate.update("INSERT INTO P_MERCHANT_BUSI (MERCHANT_ID, BUSI_ID, REQ_WAY) VALUES (?, ?, ?)", merchantId, busi.getBusiId(), reqWay);
			}
		}
		// Each institution row is written before its method and parameter rows, all keyed by
		// merchant and paymentInsId.
		for (UpdateInfoMechartPaymentInsBo ins : reqBo.getInfoPaymentInsList()) {
			jdbcTemplate.update("INSERT INTO P_MERCHANT_PAYMENT_INS (MERCHANT_ID, PAYMENT_INS_ID, PAYMENT_INS_NAME, PAYMENT_INS_MEMO) VALUES (?, ?, ?, ?)",
					merchantId, ins.getPaymentInsId(), ins.getPaymentInsName(), ins.getPaymentInsMemo());
			for (UpdateInfoMechartPayMethodBo method : ins.getPayMethodList()) {
				jdbcTemplate.update("INSERT INTO P_MERCHANT_PAY_METHOD (MERCHANT_ID, PAYMENT_INS_ID, PAY_METHOD) VALUES (?, ?, ?)",
						merchantId, ins.getPaymentInsId(), method.getPayMethod());
			}
			for (UpdateInfoMechartPayParaAttrBo para : ins.getRulePayParaList()) {
				jdbcTemplate.update("INSERT INTO P_MERCHANT_PAY_PARA (MERCHANT_ID, PAYMENT_INS_ID, ATTR_CODE, ATTR_VALUE) VALUES (?, ?, ?, ?)",
						merchantId, ins.getPaymentInsId(), para.getAttrCode(), para.getAttrValue());
			}
		}
		// Reached only when every statement succeeded; any failure throws instead of returning a
		// code.
		UpdateInfoMechartRspBo rsp = new UpdateInfoMechartRspBo();
		rsp.setRspCode("0000");
		rsp.setRspName("更新商户信息成功");
		return rsp;
	}

	@Override
	public QueryInfoMechartRspBo queryInfoMechart(QueryInfoMechartReqBo reqBo) {
		// BeanPropertyRowMapper maps MERCHANT_NAME_ABB to merchantNameAbb and so on, so the mapped
		// row itself becomes the response.
		List<QueryInfoMechartRspBo> merchants = rows("SELECT * FROM P_INFO_MERCHANT WHERE MERCHANT_ID = ?", QueryInfoMechartRspBo.class, reqBo.getMerchantId());
		if (merchants.isEmpty()) {
			QueryInfoMechartRspBo rsp = new QueryInfoMechartRspBo();
			rsp.setRspCode("8888");
			rsp.setRspName("商户【" + reqBo.getMerchantId() + "】不存在");
			return rsp;
		}
		QueryInfoMechartRspBo rsp = merchants.get(0);
		rsp.setInfoBusiList(rows("SELECT BUSI_ID, REQ_WAY FROM P_MERCHANT_BUSI WHERE MERCHANT_ID = ? ORDER BY BUSI_ID, REQ_WAY",
				QueryInfoMechartBusiInfoRspBo.class, reqBo.getMerchantId()));
		// Two more queries run per institution, so the total is three queries plus two per
		// institution.
		rsp.setPaymentInsList(rows(PAYMENT_INS, QueryInfoMechartPaymentInsRspBo.class, reqBo.getMerchantId()));
		for (QueryInfoMechartPaymentInsRspBo ins : rsp.getPaymentInsList()) {
			ins.setMethodList(rows(PAY_METHODS, QueryInfoMechartPayMethdoRspBo.class, reqBo.getMerchantId(), ins.getPaymentInsId()));
			ins.setPayParaList(rows(PAY_PARAS, QueryInfoMechartParaAttrRspBo.class, reqBo.getMerchantId(), ins.getPaymentInsId()));
		}
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		return rsp;
	}

	@Override
	public DeleteInfoMechartRspBo deleteInfoMechart(DeleteInfoMechartReqBo reqBo) {
		DeleteInfoMechartRspBo rsp = new DeleteInfoMechartRspBo();
		// The merchant row is deleted first, and the child rows only when it existed; a missing
		// merchant returns 8888 and leaves any child rows untouched.
		if (jdbcTemplate.update("DELETE FROM P_INFO_MERCHANT WHERE MERCHANT_ID = ?", reqBo.getMerchantId()) == 0) {
			rsp.setRspCode("8888");
			rsp.setRspName("商户【" + reqBo.getMerchantId() + "】不存在");
			return rsp;
		}
		// The id string is bound unparsed here, whereas updateMechant binds a Long.
		deleteConfig(reqBo.getMerchantId());
		rsp.setRspCode("0000");
		rsp.setRspName("删除商户信息成功");
		return rsp;
	}

	@Override
	public QueryInfoBusiSystemRspBo queryInfoBusiSystem(QueryInfoBusiSystemReqBo reqBo) {
		QueryInfoBusiSystemRspBo rsp = new QueryInfoBusiSystemRspBo();
		// The request carries no filter; one further query per system fills its channels.
		rsp.setInfoBusiBoList(rows("SELECT BUSI_ID, BUSI_NAME FROM P_INFO_BUSI_SYSTEM ORDER BY BUSI_ID", QueryInfoBusiSystemBo.class));
		for (QueryInfoBusiSystemBo busi : rsp.getInfoBusiBoList()) {
			busi.setReqWayBoList(rows("SELECT REQ_WAY, CASHIER_TEMPLATE FROM P_BUSI_REQ_WAY WHERE BUSI_ID = ? ORDER BY REQ_WAY",
					QueryInfoBusiSystemReqWayBo.class, busi.getBusiId()));
		}
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		return rsp;
	}

	@Override
	public QueryPaymentInsRspBo queryPaymentIns(QueryPaymentInsReqBo reqBo) {
		// DISTINCT keeps a merchant signed on several of the requested channels from being listed
		// twice.
		StringBuilder sql = new StringBuilder("SELECT DISTINCT MERCHANT_ID FROM P_MERCHANT_BUSI WHERE BUSI_ID = ?");
		List<Object> args = new ArrayList<Object>();
		args.add(reqBo.getBusiId());
		if (reqBo.getReqWayList() != null && !reqBo.getReqWayList().isEmpty()) {
			sql.append(" AND REQ_WAY IN (");
			for (QueryPaymentInsReqwayBo reqWay : reqBo.getReqWayList()) {
				// args holds only the busiId before the first channel, so the first placeholder
				// gets no comma: channels [01, 02] give REQ_WAY IN (?, ?) with args [busiId, 01,
				// 02].
				sql.append(args.size() == 1 ? "?" : ", ?");
				args.add(reqWay.getReqWay());
			}
			sql.append(")");
		}
		List<QueryPaymentInsBo> insList = new ArrayList<QueryPaymentInsBo>();
		// ORDER BY is appended last, after any IN clause, and args.toArray binds the values in
		// placeholder order.
		for (Long merchantId : jdbcTemplate.queryForList(sql.append(" ORDER BY MERCHANT_ID").toString(), Long.class, args.toArray())) {
			// Institutions are collected across all merchants, so the same PAYMENT_INS_ID can
			// appear once per merchant.
			for (QueryPaymentInsBo ins : rows(PAYMENT_INS, QueryPaymentInsBo.class, merchantId)) {
				ins.setPayMethodList(rows(PAY_METHODS, QueryPaymentInsPayMethodBo.class, merchantId, ins.getPaymentInsId()));
				ins.setRulePayParaList(rows(PAY_PARAS, QueryPaymentInsRulePayParaBo.class, merchantId, ins.getPaymentInsId()));
				insList.add(ins);
			}
		}
		QueryPaymentInsRspBo rsp = new QueryPaymentInsRspBo();
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setInfoPaymentInsBoList(insList);
		return rsp;
	}

	@Override
	public QueryCashierInfoPayParaAttrRspBo queryPayParaAttr(QueryCashierInfoPayParaAttrReqBo reqBo) {
		QueryCashierInfoPayParaAttrRspBo rsp = new QueryCashierInfoPayParaAttrRspBo();
		// The join returns the parameters of every institution of the merchant that lists the pay
		// method; two such institutions contribute both sets, merged in ATTR_CODE order.
		rsp.setInfoPayParaAttrList(rows("SELECT A.ATTR_CODE, A.ATTR_VALUE FROM P_MERCHANT_PAY_PARA A JOIN P_MERCHANT_PAY_METHOD M"
				+ " ON M.MERCHANT_ID = A.MERCHANT_ID AND M.PAYMENT_INS_ID = A.PAYMENT_INS_ID WHERE A.MERCHANT_ID = ? AND M.PAY_METHOD = ?"
				+ " ORDER BY A.ATTR_CODE", PayParaInfoAttrBo.class, reqBo.getMerchantId(), reqBo.getPayMethod()));
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		return rsp;
	}

	/**
	 * Takes Object so both the Long from updateMechant and the raw string from deleteInfoMechart
	 * can be bound; table names come only from CONFIG_TABLES.
	 */
	private void deleteConfig(Object merchantId) {
		for (String table : CONFIG_TABLES) {
			jdbcTemplate.update("DELETE FROM " + table + " WHERE MERCHANT_ID = ?", merchantId);
		}
	}

	/**
	 * Maps each row to a new T by column name and never returns null, giving an empty list when no
	 * row matches.
	 */
	private <T> List<T> rows(String sql, Class<T> type, Object... args) {
		return jdbcTemplate.query(sql, new BeanPropertyRowMapper<T>(type), args);
	}
}
