package solretia

/** The report fragment's dispatcher (LifecycleReportFragment): Lifecycle2 under the name that file uses. */
typealias ActionListener2 = Lifecycle2
