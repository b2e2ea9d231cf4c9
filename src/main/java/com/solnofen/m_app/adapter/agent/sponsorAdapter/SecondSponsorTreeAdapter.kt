package com.solnofen.m_app.adapter.agent.sponsorAdapter

/** The second sponsor level's members: shown as the first level's are. */
typealias SecondSponsorTreeAdapter = FirstSponsorTreeAdapter
