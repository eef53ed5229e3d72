package f0

/** kotlin's Function0 under this shrunken name (b = invoke, app.nav): a data store's produceFile. */
typealias b_2 = () -> Any?
