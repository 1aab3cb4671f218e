package dao

/** The one DAO (dao.HinduDateDao) under the name the components and the widget use. */
interface TithiDao : data.TithiDataSource
