package kx.data.invest.local

/** The invest table uses the shared column converters (see InvestProductDao_Impl). */
typealias Converters = kx.data.RoomConverters
