/*
 * Final link of the scan chain: once the camera-permission aspect proceeds, run takes the fragment
 * and join point out of state and opens the scanner.
 */
package com.lorravio.fmm.fragment.mine.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 权限切面放行后，打开扫码页的闭包
 */

public class OpenScannerClosure extends AroundClosure {
	public OpenScannerClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		OrderListFragment.openScanner((OrderListFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
