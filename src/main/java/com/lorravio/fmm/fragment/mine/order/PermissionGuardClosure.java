/*
 * Middle link of the scan chain: when the IOThread aspect proceeds, run takes the fragment and
 * join point from state and calls guardedStartScan.
 */
package com.lorravio.fmm.fragment.mine.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * IOThread 切面放行后，进入相机权限检查的闭包
 */

public class PermissionGuardClosure extends AroundClosure {
	public PermissionGuardClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		OrderListFragment.guardedStartScan((OrderListFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
