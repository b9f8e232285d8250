/*
 * Dagger module that builds a new PlayBilling from whatever Context the graph binds, through a
 * static provides method.
 */
package com.fenvebex.mergeImages.di.paymentActivity;

import android.content.Context;

import com.fenvebex.mergeImages.utils.billing.PlayBilling;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayBillingModule {

  @Provides
    public static PlayBilling providePlayBilling(Context context) {
        return new PlayBilling(context);
    }
}
