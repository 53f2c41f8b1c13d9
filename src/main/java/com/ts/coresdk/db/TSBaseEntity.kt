package com.ts.coresdk.db

import androidx.annotation.Keep

/**
 * Base of the rows the SDK stores; each DAO handles one kind.
 */
@Keep
abstract class TSBaseEntity
