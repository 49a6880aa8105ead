/*
 * Injectable DataClassMapper that delegates every method to its own DataClassMapperImpl instance.
 */
package com.application.vin01.vin01.data.mapper

import javax.inject.Inject

class Vin01Mapper @Inject constructor() : DataClassMapper by DataClassMapperImpl()
