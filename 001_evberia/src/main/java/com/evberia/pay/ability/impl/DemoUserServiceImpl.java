/*
 * Returns a new DemoUserBO named "sample_user" on each call, without reading any input or state.
 */
package com.evberia.pay.ability.impl;

import com.evberia.pay.ability.DemoUserService;
import com.evberia.pay.ability.bo.DemoUserBO;

public class DemoUserServiceImpl implements DemoUserService {

    @Override
	public DemoUserBO getUser() {
		DemoUserBO demoUser = new DemoUserBO();
		demoUser.setName("sample_user");
		return demoUser;
	}

}
