/*
 * Supplies Vin01Mapper objects to Dagger. create always hands out the one factory held by a lazily
 * loaded holder class, while get and newInstance build a new mapper on every call.
 */
package com.application.vin01.vin01.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Vin01Mapper_Factory implements Factory<Vin01Mapper> {
  @Override
  public Vin01Mapper get() {
    return newInstance();
  }

  public static Vin01Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Vin01Mapper newInstance() {
    return new Vin01Mapper();
  }

  private static final class InstanceHolder {
    private static final Vin01Mapper_Factory INSTANCE = new Vin01Mapper_Factory();
  }
}
