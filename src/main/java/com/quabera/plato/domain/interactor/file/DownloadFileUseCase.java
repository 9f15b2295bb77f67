/*
 * Wraps a file download as a use case: setInput records a URL and a target File, and
 * buildUseCaseObservable later hands both to the injected FileRepository.
 */
package com.quabera.plato.domain.interactor.file;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.FileRepository;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class DownloadFileUseCase extends InjectedUseCase {

    @Inject
    FileRepository fileRepository;

    private String url;

    private File file;

    @Inject
    public DownloadFileUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return fileRepository.downloadFile(url, file);
    }

    /**
     * Call this before the observable is built, because both fields start as null; the values stay
     * on this instance for every later build.
     */
    public void setInput(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
