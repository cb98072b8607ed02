/*
 * Turns alias requests into push-library calls. Callers get the single shared instance, fill a
 * TagAliasBean and pass it with a sequence number to handleAction, which sets or deletes the
 * device alias. Apart from that instance and the public counter, the helper keeps no state.
 */
package com.welvonia.beautifualschool.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the device's push alias to the signed-in member and removes it again on logout.
 * Each operation carries a sequence number, so callers bump {@link #sequence} per request.
 */
public class TagAliasOperatorHelper {
    /**
     * Set the alias (with isAliasAction).
     */
    public static final int ACTION_SET = 2;
    /**
     * Remove the alias bound to the device (logout, account deletion).
     */
    public static final int ACTION_CLEAN = 4;

    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * synchronized so two threads asking first at the same time still get one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * Does nothing for a null context or bean, for ACTION_SET without isAliasAction or with an
     * empty alias, and for any other action value; ACTION_CLEAN ignores alias and isAliasAction.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                if (tagAliasBean.isAliasAction && !TextUtils.isEmpty(tagAliasBean.alias)) {
                    JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                }
                break;
            case ACTION_CLEAN:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    /**
     * One alias operation: action (ACTION_SET or ACTION_CLEAN), the alias, and whether it is an
     * alias-only operation.
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
