/*
 * Holds the state array built by ProfileFragment.onClick and, when the around advice proceeds,
 * unpacks the fragment, view and join point and passes them to onClickBody.
 */
package com.lorravio.fmm.fragment.profile;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileFragmentOnClickClosure extends AroundClosure {
    public ProfileFragmentOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProfileFragment.onClickBody((ProfileFragment) state[0], (SuperTextView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
