/*
 * Writes reconciliation files into bill.dir that list the orders created on one calendar day, one
 * pipe-separated line per query row. dealPayBill serves one business system with optional
 * outOrderId and orderType filters. generateCheckBillFile covers yesterday for every system and
 * uploads the file. Both pass a WHERE suffix and its arguments to writeBill, which adds the day
 * window in front of them.
 */
package com.evberia.pay.comb.impl;

import com.evberia.pay.busi.GenerateCheckBillFileService;
import com.evberia.pay.busi.impl.OrderQueryBusiServiceImpl;
import com.evberia.pay.comb.PmcPayBillCheckCombService;
import com.evberia.pay.comb.bo.CombPayBillCheckReqBo;
import com.evberia.pay.comb.bo.CombPayBillCheckRspBo;
import com.ohaotian.base.common.bo.RspInfoBO;
import com.ohaotian.base.common.exception.ResourceException;
import com.ohaotian.base.file.FileProcessing;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 对账文件：某日创建的订单一行一条，写入 bill.dir。
 * 行格式：业务系统|订单号|外部订单号|订单类型|订单状态|订单金额（元）|支付方式|支付交易流水号|创建时间
 */
public class PayBillCheckServiceImpl implements PmcPayBillCheckCombService, GenerateCheckBillFileService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private FileProcessing fileProcessing;

	@Value("${bill.dir}")
	private String billDir;

	@Override
	public CombPayBillCheckRspBo dealPayBill(CombPayBillCheckReqBo reqBo) {
		CombPayBillCheckRspBo rsp = new CombPayBillCheckRspBo();
		// rspCode stays "0000" even when the request is rejected. The outcome for the file itself
		// is in resultCode, SUCCESS or FAIL.
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		Date day = null;
		if (StringUtils.isNotEmpty(reqBo.getBillDate())) {
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
				// Strict parsing rejects impossible values such as month 13 instead of rolling
				// them forward. A parse error leaves day null, so the request falls into the
				// rejection below.
				format.setLenient(false);
				day = format.parse(reqBo.getBillDate());
			} catch (ParseException e) {
				day = null;
			}
		}
		if (StringUtils.isEmpty(reqBo.getBusiId()) || day == null) {
			rsp.setResultCode("FAIL");
			rsp.setMsg("入参【busiId】不能为空，【billDate】须为yyyyMMdd格式的日期");
			return rsp;
		}
		// Only fixed fragments are added to the SQL. Caller values stay bound arguments, kept in
		// the same order as their placeholders.
		StringBuilder where = new StringBuilder(" AND O.BUSI_ID = ?");
		List<Object> args = new ArrayList<Object>();
		args.add(reqBo.getBusiId());
		if (StringUtils.isNotEmpty(reqBo.getOutOrderId())) {
			where.append(" AND O.OUT_ORDER_ID = ?");
			args.add(reqBo.getOutOrderId());
		}
		if (StringUtils.isNotEmpty(reqBo.getOrderType())) {
			where.append(" AND O.ORDER_TYPE = ?");
			args.add(reqBo.getOrderType());
		}
		// Reusing the same busiId and billDate overwrites the earlier file.
		File file = new File(billDir, reqBo.getBusiId() + "_" + reqBo.getBillDate() + ".txt");
		try {
			writeBill(file, day, where.toString(), args);
		} catch (IOException e) {
			rsp.setResultCode("FAIL");
			rsp.setMsg("对账文件生成失败：" + e.getMessage());
			return rsp;
		}
		rsp.setResultCode("SUCCESS");
		rsp.setFileName(file.getName());
		return rsp;
	}

	@Override
	public RspInfoBO generateCheckBillFile() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		Date day = yesterday.getTime();
		File file = new File(billDir, "bill_" + new SimpleDateFormat("yyyyMMdd").format(day) + ".txt");
		String uploaded;
		try {
			writeBill(file, day, "", new ArrayList<Object>());
			uploaded = fileProcessing.upload(file);
		} catch (IOException e) {
			// Unlike dealPayBill, a write or upload failure is thrown rather than reported in the
			// response.
			throw new ResourceException("RSP_CODE_BILL_FILE_ERROR", "对账文件生成失败：" + e.getMessage());
		}
		RspInfoBO rsp = new RspInfoBO();
		rsp.setRespCode("0000");
		rsp.setRespDesc("对账文件已上传：" + uploaded);
		return rsp;
	}

	/** 写入 day 当天创建且满足 where 条件的订单 */
	private void writeBill(File file, Date day, String where, List<Object> args) throws IOException {
		// The window runs from local midnight of day up to, but not including, the next midnight,
		// in the JVM default time zone.
		Calendar from = Calendar.getInstance();
		from.setTime(day);
		from.set(Calendar.HOUR_OF_DAY, 0);
		from.set(Calendar.MINUTE, 0);
		from.set(Calendar.SECOND, 0);
		from.set(Calendar.MILLISECOND, 0);
		Calendar to = (Calendar) from.clone();
		to.add(Calendar.DATE, 1);
		// Inserting to and then from at index 0 puts from first, matching the two CREATE_TIME
		// placeholders ahead of the suffix. The caller's list is changed in place.
		args.add(0, to.getTime());
		args.add(0, from.getTime());
		// The left join keeps orders that have no paid transaction and leaves PAY_METHOD and
		// PAY_NOTIFY_TRANS_ID null for them. An order with two A10 transactions yields two rows.
		List<Map<String, Object>> orders = jdbcTemplate.queryForList("SELECT O.*, T.PAY_METHOD, T.PAY_NOTIFY_TRANS_ID FROM P_ORDER O"
				+ " LEFT JOIN P_ORDER_PAY_TRANS T ON T.ORDER_ID = O.ORDER_ID AND T.ORDER_STATUS = 'A10'"
				+ " WHERE O.CREATE_TIME >= ? AND O.CREATE_TIME < ?" + where + " ORDER BY O.ORDER_ID", args.toArray());
		Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
		// Opened with the default options, so an existing file is truncated. StringUtils.join
		// writes a null column as an empty field.
		try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
			for (Map<String, Object> order : orders) {
				// The driver decides the numeric type of TOTAL_FEE, so it is read as a Number and
				// narrowed to long, with null kept as null.
				Number totalFee = (Number) order.get("TOTAL_FEE");
				out.println(StringUtils.join(new Object[] { order.get("BUSI_ID"), order.get("ORDER_ID"), order.get("OUT_ORDER_ID"),
						order.get("ORDER_TYPE"), order.get("ORDER_STATUS"), OrderQueryBusiServiceImpl.mainUnits(totalFee == null ? null : totalFee.longValue()),
						order.get("PAY_METHOD"), order.get("PAY_NOTIFY_TRANS_ID"), OrderQueryBusiServiceImpl.format((Date) order.get("CREATE_TIME")) }, '|'));
			}
		}
	}
}
