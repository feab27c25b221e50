/*
 * Reply to the business-configuration query, adding a list of InfoBusiBo entries to the fields
 * inherited from BaseRspInfoBO.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import com.evberia.cbss2.sc.pay.ability.bo.BaseRspInfoBO;
import com.evberia.cbss2.sc.pay.ability.bo.InfoBusiBo;

import java.util.List;

/**
 * 【PayOut.QueryAllInfoBusiSystem】,查询业务配置信息响应结果
 *
 */
public class QueryAllInfoBusiSystemRspBo extends BaseRspInfoBO {

	private static final long serialVersionUID = -7160756728820703163L;

	/**
	 * 查询业务配置信息列表
	 */
	private List<InfoBusiBo> infoBusiBoList;

	/**
	 * @return the infoBusiBoList
	 */
	public List<InfoBusiBo> getInfoBusiBoList() {
		return infoBusiBoList;
	}

	/**
	 * @param infoBusiBoList the infoBusiBoList to set
	 */
	public void setInfoBusiBoList(List<InfoBusiBo> infoBusiBoList) {
		this.infoBusiBoList = infoBusiBoList;
	}

	/**
	 * Prints only the list; it does not call super.toString, so inherited fields are left out of
	 * this text.
	 */
	@Override
	public String toString() {
		return "QueryAllInfoBusiSystemRspBo [infoBusiBoList=" + infoBusiBoList + "]";
	}

}
