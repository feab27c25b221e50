/*
 * Defines fixed response code and display name pairs for success and failure results.
 */
package com.evberia.cbss2.sc.pay.ability.constants;

public class AbilityRspConstants {
	//错误码
	public static final String RSP_CODE_SUCCESS = "0000";	
	public static final String RSP_NAME_SUCCESS = "成功";	
	public static final String RSP_CODE_FAILUR = "8888";	
	public static final String RSP_NAME_FAILUR = "失败";	
	
}
