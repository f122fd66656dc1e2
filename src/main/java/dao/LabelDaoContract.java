package dao;

/** The labels DAO, as the database hands it out. */
public interface LabelDaoContract {
}
