package com.solnofen.m_app.utils

/** The same helpers as restOthers.utils.U, under the name that the adapters and screens import. */
typealias U = com.solnofen.m_app.restOthers.utils.U
