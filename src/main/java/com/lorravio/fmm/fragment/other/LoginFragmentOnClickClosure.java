/*
 * Holds onClick's arguments for the SingleClick advice and, when the advice proceeds, runs
 * LoginFragment.onClickBody with them.
 */
package com.lorravio.fmm.fragment.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginFragmentOnClickClosure extends AroundClosure {
  public LoginFragmentOnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state is the array given to the constructor, in the order fragment, view, join point.
    Object[] state = this.state;
    LoginFragment.onClickBody((LoginFragment)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
