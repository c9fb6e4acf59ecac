/*
 * Closure that the IOThread aspect proceeds into. Its run unpacks the stored fragment and join
 * point and calls SearchOrderFragment.guardedStartScan, which adds the permission step.
 */
package com.lorravio.fmm.fragment.mine.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOrderPermissionGuardClosure extends AroundClosure {
    public SearchOrderPermissionGuardClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchOrderFragment.guardedStartScan( (SearchOrderFragment) state[0], (JoinPoint) state[1] );
        return null;
    }
}
