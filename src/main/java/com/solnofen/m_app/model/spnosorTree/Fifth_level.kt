package com.solnofen.m_app.model.spnosorTree

/** A member of the fifth sponsor level: the same fields as the first's. */
typealias Fifth_level = First_level
