/*
 * Declares a no-argument lookup that returns a DemoUserBO.
 */
package com.evberia.pay.ability;

import com.evberia.pay.ability.bo.DemoUserBO;

public interface DemoUserService {
    /**
     *  服务接口--用户查询
     */
    DemoUserBO getUser();
}
