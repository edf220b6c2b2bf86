package com.pelririo.jszhipin.entity.api.req

/**
 * @Body of ApiService; callers build it without setting any field.
 */
class BankCardSendCodeCompanyRequest
