/*
 * Holds a single name string, stored unchecked; toString prints it in brackets, or null if it is
 * unset.
 */
package com.evberia.pay.ability.bo;

import java.io.Serializable;

/**
 * 演示用户
 */
public class DemoUserBO implements Serializable {

	private static final long serialVersionUID = 4653817744075144566L;

	/** 用户名 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "DemoUserBO [name=" + name + "]";
	}
}
