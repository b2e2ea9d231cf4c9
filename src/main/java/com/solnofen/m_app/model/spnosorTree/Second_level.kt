package com.solnofen.m_app.model.spnosorTree

/** A member of the second sponsor level: the same fields as the first's. */
typealias Second_level = First_level
