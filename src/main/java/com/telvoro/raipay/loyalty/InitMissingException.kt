package com.telvoro.raipay.loyalty

/** Thrown when the loyalty SDK is used before it was initialised with a loyalty id. */
class InitMissingException : Exception()
