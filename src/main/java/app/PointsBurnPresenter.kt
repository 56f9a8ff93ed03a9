package app

/** What the points burn screen asks of its presenter when it is set up (load, then render): the check-details presenter. */
typealias PointsBurnPresenter = o.IntegrationConfigItem
