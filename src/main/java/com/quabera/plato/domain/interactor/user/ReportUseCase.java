/*
 * Submits a report by passing the ReportContent held from setInput to the user repository's report
 * call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReportUseCase extends InjectedUseCase {

  @Inject
  UserRepository userRepository;

  /**
   * Only written by setInput(ReportContent); the deprecated overload leaves it unchanged.
   */
  private ReportContent reportContent;

  @Inject
  public ReportUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // The content is read when the observable is built, so null is passed if
    // setInput(ReportContent) has not run.
    return this.userRepository.report(this.reportContent);
  }

  public void setInput(ReportContent reportContent) {
    this.reportContent = reportContent;
  }

  /**
   * Ignores its arguments; the report is set through setInput(ReportContent).
   */
  @Deprecated
  public void setInput(String complaintUserId, String mainType,
                       String type, List<String> filePathList,
                       String additionalId) {

  }

}
