/*
 * Closure that the permission aspect proceeds into. Its run unpacks the fragment and join point
 * stored at construction, calls SearchOrderFragment.openScanner and returns null.
 */
package com.lorravio.fmm.fragment.mine.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOrderOpenScannerClosure extends AroundClosure {
    public SearchOrderOpenScannerClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchOrderFragment.openScanner( (SearchOrderFragment) state[0], (JoinPoint) state[1] );
        return null;
    }
}
