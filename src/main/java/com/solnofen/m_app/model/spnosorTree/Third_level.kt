package com.solnofen.m_app.model.spnosorTree

/** A member of the third sponsor level: the same fields as the first's. */
typealias Third_level = First_level
