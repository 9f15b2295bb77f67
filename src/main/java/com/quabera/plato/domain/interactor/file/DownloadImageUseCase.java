/*
 * Wraps an image download as a use case: setInput stores the URL, and each build passes it to the
 * injected FileRepository.
 */
package com.quabera.plato.domain.interactor.file;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.FileRepository;

import javax.inject.Inject;

import rx.Observable;

public class DownloadImageUseCase extends InjectedUseCase {

    @Inject
    FileRepository fileRepository;

    private String url;

    @Inject
    public DownloadImageUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return fileRepository.downloadImage(url);
    }

    /**
     * If this is never called, url stays null and null is what the repository receives.
     */
    public void setInput(String url) {
        this.url = url;
    }
}
