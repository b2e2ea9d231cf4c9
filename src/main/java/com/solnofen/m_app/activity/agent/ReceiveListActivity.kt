package com.solnofen.m_app.activity.agent

/** HomeActivity's receive list: the list of what the user received, which RecieveDealerListActivity shows. */
typealias ReceiveListActivity = RecieveDealerListActivity
