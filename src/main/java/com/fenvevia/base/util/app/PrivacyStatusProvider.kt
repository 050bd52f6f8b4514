package com.fenvevia.base.util.app

/** The user's privacy-consent status, as bound in the DI container. */
interface PrivacyStatusProvider
