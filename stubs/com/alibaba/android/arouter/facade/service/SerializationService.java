/*
 * Stand-in for ARouter's SerializationService, the provider that turns objects into extras. None is
 * registered here, so ARouter hands out null for it, as ARouter does without a provider.
 */
package com.alibaba.android.arouter.facade.service;

/**
 * Declares none of ARouter's methods.
 */
public interface SerializationService {
}
