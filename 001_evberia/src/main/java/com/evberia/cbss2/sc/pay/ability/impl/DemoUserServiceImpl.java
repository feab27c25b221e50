/*
 * Builds and returns a new user object, setting only its name to the fixed value "demouser".
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.pay.ability.DemoUserService;
import com.evberia.pay.ability.bo.DemoUserBO;

public class DemoUserServiceImpl implements DemoUserService {
	
	@Override
	public DemoUserBO getUser() {
		DemoUserBO demoUserBO=new DemoUserBO();
		demoUserBO.setName("demouser");
		return demoUserBO;
	}

}
