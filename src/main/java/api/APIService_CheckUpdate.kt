package api

/** The version check goes through the one backend interface. */
typealias APIService_CheckUpdate = app.api.ApiService
