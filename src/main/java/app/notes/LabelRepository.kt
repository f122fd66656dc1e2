package app.notes

import dao.LabelDaoContract

/** The labels, as the screens reach them. */
open class LabelRepository(@JvmField val dao: LabelDaoContract)
