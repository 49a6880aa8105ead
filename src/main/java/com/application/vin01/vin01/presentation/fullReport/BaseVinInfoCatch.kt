package com.application.vin01.vin01.presentation.fullReport

//BaseVinInfo: Заглушка на случай ошибки
internal class BaseVinInfoCatch {
    suspend operator fun invoke(e: Throwable) {
        // Only logs; base info state keeps the value Start set.
        e.printStackTrace()
    }
}
