package app.data

/** The one tithi model (model.TithiInfo) under the name the calendar screen uses; tithis are made as this class. */
class TithiInfo(name: String?, paksha: String?, number: Int, month: String?, year: String?) : model.TithiInfo(name, paksha, number, month, year)
