package data

/** The one DAO (dao.HinduDateDao) under the settings screen's name. */
interface AppDao : TithiDataSource
