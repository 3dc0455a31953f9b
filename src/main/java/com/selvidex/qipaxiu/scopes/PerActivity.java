package com.selvidex.qipaxiu.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation for Activity scoped objects instances.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
