package dao;

/** The notes DAO, as the database hands it out. */
public interface NoteDaoContract {
}
