/*
 * Connects the hosting Activity to MomentBackendService and forwards moment-publish and retry
 * requests to it. create() both starts and binds the service, and destroy() unbinds it. The
 * service reference arrives asynchronously in the ServiceConnection callback and is cleared on
 * disconnect. Publish and retry calls made while it is null are dropped without any notice.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.view.service.MomentBackendService;

import javax.inject.Inject;

public class MomentBackendServicePresenter {
  @Inject
  Activity mActivity;
  private MomentBackendService mMomentService;
  /**
   * Records that bindService was called, so destroy() unbinds only after a bind; unbinding a
   * connection that is not registered throws on Android.
   */
  private boolean mIsServiceBound;

  @Inject
  public MomentBackendServicePresenter() {
  }

  public void create() {
    doBindService();
  }

  public void destroy() {
    doUnbindService();
  }

  public void handlePublishMoment(MomentContentModel momentContent) {
    // Passes true for uploadFile.
    handlePublishMoment(momentContent, true);
  }

  public void handlePublishMoment(MomentContentModel momentContent, boolean uploadFile) {
    if (mMomentService != null) {
      mMomentService.publishMoment(momentContent, uploadFile);
    }
  }

  public void handleRetryPublishTask(PublishMomentTask task) {
    if (mMomentService != null) {
      mMomentService.retryPublishMoment(task);
    }
  }

  private ServiceConnection mConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // The cast to the service's LocalBinder works only when the service runs in the same
      // process.
      mMomentService = ((MomentBackendService.LocalBinder) (service)).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      mMomentService = null;
    }
  };

  private void doBindService() {
    Intent audioService = new Intent(mActivity, MomentBackendService.class);
    // Because the service is started as well as bound, it is not torn down when destroy() removes
    // the binding.
    mActivity.startService(audioService);
    mActivity.bindService(audioService, mConnection, Context.BIND_AUTO_CREATE);
    mIsServiceBound = true;
  }

  private void doUnbindService() {
    if (mIsServiceBound) {
      mActivity.unbindService(mConnection);
      mIsServiceBound = false;
    }
  }
}
