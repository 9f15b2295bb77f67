/*
 * Background Android service that turns a moment draft into a publish request and runs it through
 * injected use cases, or retries a stored publish task by id. onCreate builds a ServiceComponent
 * from the application's user component and injects the fields, so publishMoment and
 * retryPublishMoment depend on onCreate having run first. publishMoment fills in default text,
 * collects local files into PublishMomentFile entries, writes numbered placeholders back into the
 * draft, serializes the mapped full content as JSON and then executes the publish use case.
 * onDestroy unsubscribes both jobs and closes the database helpers.
 */
package com.quabera.plato.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.di.component.ApplicationComponent;
import com.quabera.plato.di.component.ServiceComponent;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.ServiceModule;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;
import com.quabera.plato.domain.bo.moment.PublishMomentFile;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.RichMomentUtil;
import com.quabera.plato.util.moment.FullContentJson;
import com.quabera.plato.util.moment.FullContentJsonMapper;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MomentBackendService extends Service {

    /**
     * Fields from here down are filled by mServiceComponent.inject in initializeInjector.
     */
    @Inject
    PublishMomentUseCase    mPublishMomentUseCase;
    @Inject
    GetUnfinishedTaskUseCase mGetUnfinishedTaskUseCase;
    @Inject
    RetryPublishTaskUseCase mRetryPublishTaskUseCase;
    @Inject
    FullContentJsonMapper   mFullContentJsonMapper;
    /**
     * Lazy wrapper: the helper is created only on the first get() and that instance is reused
     * afterwards.
     */
    @Inject
    Lazy<DatabaseHelper>    mDatabaseHelper;

    /**
     * Kept after injection so onDestroy can close the helper that this component provides.
     */
    private ServiceComponent mServiceComponent;

    public class LocalBinder extends Binder {
        public MomentBackendService getService() {
            return MomentBackendService.this;
        }
    }

    private IBinder mBinder = new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        initializeInjector();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unsubscribe the publish and retry jobs before closing the databases they may still be
        // writing to.
        mPublishMomentUseCase.unSubscribe();
        mRetryPublishTaskUseCase.unSubscribe();
        // Closes both the component's helper and the lazily injected one. The lazy get() below
        // creates that helper if nothing has created it yet.
        mServiceComponent.databaseHelper().close();
        mDatabaseHelper.get().close();
    }

    private ApplicationComponent getApplicationComponent() {
        return ((PlatoApplication) getApplication()).getApplicationComponent();
    }

    private void initializeInjector() {
        // plus(...) builds a subcomponent of the user component with the service and repository
        // modules, and the subcomponent then injects this instance.
        mServiceComponent = ((PlatoApplication) getApplication()).getUserComponent()
                .plus(new ServiceModule(), new RepositoryModule());
        mServiceComponent.inject(this);
    }

    public void publishMoment(MomentContentModel momentContent, boolean handleFileUpload) {
        // Text that is null or empty gets the app's default moment text, and the draft is changed
        // in place.
        if (TextUtils.isEmpty(momentContent.getText())) {
            String text = getApplicationContext().getResources().getString(R.string.moment_default_text);
            momentContent.setText(text);
        }
        PublishMomentContent publishContent = new PublishMomentContent();
        publishContent.setDescription(momentContent.getText());
        // The file URL is copied into the icon before prepareFilesToUpload may overwrite it with a
        // placeholder, so the icon keeps the original URL.
        if (momentContent.getFile() != null) {
            publishContent.setIcon(momentContent.getFile().getUrl());
        }
        // When handleFileUpload is false the files list is null and the draft keeps its original
        // paths.
        List<PublishMomentFile> files = handleFileUpload ? prepareFilesToUpload(momentContent) : null;
        publishContent.setFiles(files);
        // The mapping runs after placeholders were written into the draft, so the JSON holds names
        // such as PlatoPlaceHolder_1. Each of these pairs with the path of one PublishMomentFile.
        FullContentJson fullContentJson = mFullContentJsonMapper.transform(momentContent);
        publishContent.setFullContent(JSON.toJSONString(fullContentJson));
        mPublishMomentUseCase.setInput(publishContent);
        mPublishMomentUseCase.execute(new DefaultSubscriber<Long>(getApplicationContext(), true));
    }

    public void retryPublishMoment(PublishMomentTask publishTask) {
        // Only the task id is handed to the retry use case.
        mRetryPublishTaskUseCase.setInput(publishTask.getId());
        mRetryPublishTaskUseCase.execute(new DefaultSubscriber<Integer>(getApplicationContext(), true));
    }

    /**
     * Numbering starts at 1 and rises by one per file in this order: the plain file, then
     * rich-moment images, then non-online music. For example, a file, two images and local music
     * yield PlatoPlaceHolder_1 to PlatoPlaceHolder_4; with no plain file, the first image gets _1.
     * Each source path moves into the returned entry and is replaced in the model by its
     * placeholder. A draft with nothing to upload gives an empty list, not null.
     */
    private List<PublishMomentFile> prepareFilesToUpload(MomentContentModel momentContent) {
        List<PublishMomentFile> files = new ArrayList<>();
        int number = 1;
        // Normal moment.
        if ((momentContent.getFile() != null) && (momentContent.getFile().getUrl() != null)) {
            PublishMomentFile file = new PublishMomentFile();
            file.setPath(momentContent.getFile().getUrl());
            file.setPlaceholder("PlatoPlaceHolder_" + number);
            momentContent.getFile().setUrl("PlatoPlaceHolder_" + number);
            number++;
            // Only the plain file's size is added through addSize; image and music sizes are not
            // added here.
            momentContent.addSize(FileUtils.getFileSize(file.getPath()));
            files.add(file);
        }
        // Rich moment.
        if (momentContent.getRichMoment() != null) {
            RichMomentModel richMomentModel = momentContent.getRichMoment();
            // Handle images.
            List<RMImageModel> imageModels = RichMomentUtil.getImagesInRichMoment(richMomentModel);
            for (RMImageModel rmImageModel : imageModels) {
                PublishMomentFile file = new PublishMomentFile();
                file.setPath(rmImageModel.getPath());
                file.setPlaceholder("PlatoPlaceHolder_" + number);
                rmImageModel.setPath("PlatoPlaceHolder_" + number);
                number++;
                files.add(file);
            }
            // Handle music.
            RMMusicModel musicModel = richMomentModel.getMusic();
            // Online music is skipped and keeps its path. Music of any other type is collected for
            // upload.
            if ((musicModel != null) && (musicModel.getType() != RMMusic.MusicType.ONLINE_MUSIC)) {
                PublishMomentFile file = new PublishMomentFile();
                file.setPath(musicModel.getPath());
                file.setPlaceholder("PlatoPlaceHolder_" + number);
                musicModel.setPath("PlatoPlaceHolder_" + number);
                number++;
                files.add(file);
            }
        }
        return files;
    }

}
