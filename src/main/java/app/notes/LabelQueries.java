package app.notes;

import dao.LabelDaoContract;

/** The labels DAO's queries. */
public interface LabelQueries extends LabelDaoContract {
}
