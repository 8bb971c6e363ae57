// Stand-in for the social sign-in SDK's web dialog: a plain dialog that, once shown, completes at
// once with the parameters it was given; no network.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends Dialog {
    private final Bundle mParameters;
    private final OnCompleteListener mListener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private WebDialog(Context context, Bundle parameters, OnCompleteListener listener) {
        super(context);
        mParameters = parameters;
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        dismiss();
        if (mListener != null) {
            mListener.onComplete(new Bundle(mParameters), null);
        }
    }

    public static class Builder {
        private final Context mContext;
        private final Bundle mParameters;
        private OnCompleteListener mListener;

        /**
         * The session and action are ignored here, whereas the SDK uses the action to choose which
         * dialog to load. A null parameters bundle becomes an empty one.
         */
        public Builder(Context context, Session session, String action, Bundle parameters) {
            mContext = context;
            mParameters = parameters != null ? parameters : new Bundle();
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            mListener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(mContext, mParameters, mListener);
        }
    }
}
