/*
 * Holds one ReportProcessor, set at construction and exposed as a public final field.
 */
package app.messaging;

import report.ReportProcessor;

public final class ServiceWrapper {

    public final ReportProcessor service;

    public ServiceWrapper(ReportProcessor service) {
        this.service = service;
    }
}
