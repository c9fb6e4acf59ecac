/*
 * Runs when XRouter injects into a NewInvitationFragment. It fetches the router's
 * SerializationService, then copies the int stored under "succeed_count" in the fragment's
 * arguments into its mCount field.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

@SuppressWarnings("ALL")
public class NewInvitationFragment$$XRouter$$AutoWired implements ISyringe{

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    NewInvitationFragment substitute = (NewInvitationFragment)target;
    substitute.mCount = substitute.getArguments().getInt("succeed_count");
  }
}
