package com.lanmenia.app.login

import app.api.LoginViewModel

/** The login model's state, under the names the login screens observe. */
val LoginViewModel.submitEnabled get() = getSubmitEnabled()
val LoginViewModel.loginSuccess get() = getLoginSuccess()
val LoginViewModel.loading get() = getLoading()
val LoginViewModel.termsAccepted get() = getTermsAccepted()
val LoginViewModel.notificationsEnabled get() = getNotificationsEnabled()
val LoginViewModel.errorMessage get() = getErrorMessage()
val LoginViewModel.noAssignedDriver get() = getNoAssignedDriver()
