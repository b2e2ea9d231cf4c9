package com.solnofen.m_app.utils

/** The same keys as restOthers.utils.C, under the name that the adapters and screens import. */
typealias C = com.solnofen.m_app.restOthers.utils.C
