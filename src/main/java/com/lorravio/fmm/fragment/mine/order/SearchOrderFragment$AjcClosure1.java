package com.lorravio.fmm.fragment.mine.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchOrderFragment$AjcClosure1 extends AroundClosure {
    public SearchOrderFragment$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        // Runs the innermost step of the scan chain, which opens the capture screen.
        SearchOrderFragment.startScan_aroundBody0( (SearchOrderFragment) state[0], (JoinPoint) state[1] );
        return null;
    }
}
