package com.lorravio.fmm.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Adds no behaviour of its own. Everything comes from JCommonService.
 */
public class PushService extends JCommonService {
    // This is a service to receive JPUSH's message.
}
