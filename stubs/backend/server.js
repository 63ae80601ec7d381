// Stand-in for the app's backend: a small working replacement of the RPC server, the socket,
// the tracker endpoint, file uploads and downloads, translation files and the SSO provider page,
// all served from one origin on this machine. State lives in memory, seeded from seed.json.
// Start: node stubs/backend/server.js [--port N]   (default 8642, 0 = any free port)
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const { WebSocketServer } = require('ws');
const busboy = require('busboy');
const mime = require('mime-types');

// ---------- state ----------
const START = Date.now();
function rel(v) { // "@<d>d<HH:MM>" or "@-<N>h|m" -> epoch ms; other values unchanged
  if (typeof v !== 'string' || v[0] !== '@') return v;
  let m = /^@(-?\d+)d(\d\d):(\d\d)$/.exec(v);
  if (m) { const d = new Date(START); d.setUTCHours(+m[2], +m[3], 0, 0); return d.getTime() + (+m[1]) * 864e5; }
  m = /^@(-?\d+)([hm])$/.exec(v);
  if (m) return START + (+m[1]) * (m[2] === 'h' ? 36e5 : 6e4);
  return v;
}
function relAll(o) {
  if (Array.isArray(o)) return o.map(relAll);
  if (o && typeof o === 'object') { const r = {}; for (const k in o) r[k] = relAll(o[k]); return r; }
  return rel(o);
}
const db = relAll(JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8')));
db.sessions = Object.fromEntries(Object.entries(db.sessions).map(([k, u]) => [k, { userId: u }]));
db.revoked = {};          // removed session keys -> batch error ("kicked")
db.ssoTemp = {};          // SSO temporary keys -> user id
db.socketTokens = {};     // socket login tokens -> session key
db.uploads = [];          // uploaded files {id, name, mime, size, path, userId, usage, createdAt}
db.receipts = []; db.shifts = []; db.sos = []; db.tachoJobs = []; db.reportedKeys = {}; db.pushTokens = {};
db.track = {};            // carId -> tracker points
db.zenreRo = {}; db.routeType = {}; db.autoLogoff = {};
db.autocomplete = {};     // trip field name -> values added to its list
const seq = { next: 10000 };
const nextId = () => ++seq.next;
const UPLOAD_DIR = fs.mkdtempSync(path.join(require('os').tmpdir(), 'backend-stand-in-'));
for (const u of db.users) { u.measurements = u.measurements || { ...db.defaultMeasurements }; u.zendaRix = u.zendaRix || { isEnabled: false, timeout: 15 }; }
for (const t of db.trips) t.fields = {};
for (const v of db.routeFieldValues) { const t = db.trips.find(x => x.id === v.route_id); if (t) t.fields[v.field_name] = v.value; }

// ---------- helpers ----------
class ApiError extends Error {}
const fail = code => { throw new ApiError(code); };
const gmt = ms => ms == null ? null : new Date(ms).toISOString().slice(0, 19).replace('T', ' ');
const iso = ms => ms == null ? null : new Date(ms).toISOString().slice(0, 19) + '+0000'; // what parseIsoDateTime reads
const parseTime = v => {
  if (v == null || v === '') return null;
  if (typeof v === 'number') return v < 1e12 ? v * 1000 : v;
  if (typeof v === 'object') return v.y != null ? Date.UTC(v.y, v.m - 1, v.d) : parseTime(v.gmt || v.date || v.value); // G__Date or G__DateTime
  const s = String(v).trim();
  if (/^\d+$/.test(s)) return parseTime(+s);
  const t = Date.parse(/[zZ]|[+-]\d\d:?\d\d$/.test(s) ? s.replace(' ', 'T') : s.replace(' ', 'T') + 'Z');
  return isNaN(t) ? null : t;
};
const pad = n => String(n).padStart(2, '0');
const fmtLocal = ms => { const d = new Date(ms); return `${pad(d.getUTCDate())}.${pad(d.getUTCMonth() + 1)}.${d.getUTCFullYear()} ${pad(d.getUTCHours())}:${pad(d.getUTCMinutes())}`; };
const DT = ms => ms == null ? null : { _t: 2240, gmt: gmt(ms), formatted: fmtLocal(ms) };
const UV = (value, unit, label) => ({ _t: 2282, value, unit, label: label || unit, labelShort: unit, formatted: `${Math.round(value * 100) / 100} ${unit}` });
let lang = 'en'; // the calling session's language (set per RPC call)
// an error's message is its readable text, as a server sends it (the app shows message as-is); field and code stay the code
const say = c => (db.translations[lang] || {})[c] || db.translations.en[c] || c;
const Err = (field, message, code) => ({ _t: 2283, field, message: say(message || field), code: code || 0 });
const GP = (lat, lng) => ({ lat, lng, latitude: lat, longitude: lng });
const md5 = s => crypto.createHash('md5').update(String(s)).digest('hex');
const token = () => crypto.randomBytes(16).toString('hex');
const num = v => v == null || v === '' ? null : typeof v === 'object' ? num(v.value ?? v.amount) : Number(v); // plain, G__UnitValue or G__Money
const ids = v => (Array.isArray(v) ? v : v == null ? [] : [v]).map(Number);
function haversine(a, b) { // metres between [lat,lng] pairs
  const r = x => x * Math.PI / 180, R = 6371000;
  const dLat = r(b[0] - a[0]), dLng = r(b[1] - a[1]);
  const h = Math.sin(dLat / 2) ** 2 + Math.cos(r(a[0])) * Math.cos(r(b[0])) * Math.sin(dLng / 2) ** 2;
  return 2 * R * Math.asin(Math.sqrt(h));
}
const pathLength = p => p.reduce((s, x, i) => i ? s + haversine(p[i - 1], x) : 0, 0);
function polyline(points) { // Google encoded polyline
  let out = '', pl = 0, pg = 0;
  const enc = v => { v = v < 0 ? ~(v << 1) : v << 1; let s = ''; while (v >= 0x20) { s += String.fromCharCode((0x20 | (v & 0x1f)) + 63); v >>= 5; } return s + String.fromCharCode(v + 63); };
  for (const [lat, lng] of points) { const a = Math.round(lat * 1e5), b = Math.round(lng * 1e5); out += enc(a - pl) + enc(b - pg); pl = a; pg = b; }
  return out;
}
const user = id => db.users.find(u => u.id === Number(id));
const car = id => db.cars.find(c => c.id === Number(id));
const fullName = u => u ? [u.name, u.surname].filter(Boolean).join(' ') : '';
function page(list, p) { // page is 1-based; limit defaults to 20
  const limit = Number(p.limit) || 20, pg = Math.max(1, Number(p.page) || 1);
  return { items: list.slice((pg - 1) * limit, pg * limit), page: pg, limit, total: list.length };
}
const search = (list, q, f) => !q ? list : list.filter(x => String(f(x) || '').toLowerCase().includes(String(q).toLowerCase()));
const pagination = r => ({ _t: 1940, count: r.items.length, currentPage: r.page, perPage: r.limit, total: r.total, totalPages: Math.max(1, Math.ceil(r.total / r.limit)) });

// ---------- JSON shapes the app parses ----------
function jCompany() { const c = db.company; return { _t: 1017, id: c.id, name: c.name, timezone: { _t: 2393, ...c.timezone } }; }
function jDistributor() { return { _t: 1018, ...db.distributor, supportPhone: db.distributor.support_phone, supportEmail: db.distributor.support_email }; }
function jFile(f) {
  if (!f) return null;
  return { _t: 1210, id: f.id, name: f.name, file_name: f.name, mime: f.mime, size: f.size, created_at: gmt(f.createdAt),
    url: `${ORIGIN()}/files/${f.id}/${encodeURIComponent(f.name)}`, thumb_url: f.mime && f.mime.startsWith('image/') ? `${ORIGIN()}/files/${f.id}/${encodeURIComponent(f.name)}` : null,
    user: jUser(user(f.userId), false) };
}
function jUser(u, deep = true) {
  if (!u) return null;
  const c = u.carId ? car(u.carId) : null;
  const o = { _t: 1006, id: u.id, name: u.name, surname: u.surname, title: fullName(u), email: u.email, phone: u.phone || null,
    type: u.type === 'vehicle' ? 'vehicle' : 'driver', isOnline: isOnline(u.id), lastOnlineAt: gmt(u.lastOnlineAt || null),
    company: jCompany(), distributorId: db.distributor.id, distributor: jDistributor() };
  if (deep && c) { o.vehicleTypeCar = jCar(c, false); o.car = o.vehicleTypeCar; }
  if (deep && u.type !== 'vehicle') { const dc = db.cars.find(x => x.driverId === u.id); if (dc) o.driverCar = jCar(dc, false); }
  return o;
}
function jCar(c, deep = true) {
  if (!c) return null;
  const d = c.driverId ? user(c.driverId) : null;
  return { _t: 1001, id: c.id, number: c.number, carName: c.carName, makeModel: c.makeModel, vin: c.vin, icon: c.icon, iconText: c.number,
    vehicleType: c.vehicleType, fuelType: c.fuelType, state: c.state, stateUpdateTime: Math.floor((c.stateAt || START) / 1000),
    address: c.address || null, canChangeDriver: c.canChangeDriver !== false, usableForMobileTracker: true, company: jCompany(),
    driver: deep && d ? jUser(d, false) : null, engineType: { value: c.fuelType, title: c.fuelType, subtypes: [] },
    position: { lat: c.lat, lng: c.lng, point: GP(c.lat, c.lng), gmt: gmt(c.stateAt || START) },
    gps: { _t: 1579, mileage: Math.round(c.mileage / 1000) },
    can: { _t: 1057, mileage: Math.round(c.mileage / 1000), mileageFormatted: UV(Math.round(c.mileage / 1000), 'km'), engineHours: c.engineHours, fuelLevel: c.fuelLevel },
    box: { _t: 1007, id: c.id * 10, model: 'FM-Tracker' }, hasCamera: false, isFavorite: false, warnings: 0 };
}
function jSender(u) { // who wrote a message / who a conversation is with
  const c = u.type === 'vehicle' ? car(u.carId) : null;
  return { id: u.id, type: u.type === 'vehicle' ? 'car' : 'user', title: fullName(u), userId: u.id, carAccountUserId: c ? u.id : null,
    carId: c ? c.id : null, isOnline: isOnline(u.id), isOnlineUpdatedAt: gmt(u.lastOnlineAt || null),
    avatarColor: '#' + md5(u.id).slice(0, 6), avatarIcon: (u.name || '?')[0].toUpperCase(), avatar: { _t: 2429, color: '#' + md5(u.id).slice(0, 6), icon: (u.name || '?')[0].toUpperCase() } };
}

// ---------- sessions ----------
function login(u, extra = {}) {
  const key = token();
  db.sessions[key] = { userId: u.id, ...extra };
  return { _t: 1234, key, user: jUser(u), isTwofaRequired: false };
}
function vehicleUserFor(c) {
  let u = db.users.find(x => x.type === 'vehicle' && x.carId === c.id);
  if (!u) { u = { id: nextId(), type: 'vehicle', email: null, password: null, name: c.number, surname: '', carId: c.id, language: 'en', measurements: { ...db.defaultMeasurements }, zendaRix: { isEnabled: false, timeout: 15 } }; db.users.push(u); }
  return u;
}
const PUBLIC = new Set(['Users__Login', 'Users__LoginAsVehicle', 'DalsaNex__GetArray', 'User\\Sso__GetUrl', 'User\\Sso__Result',
  'Languages__GetArrayClient', 'Translations__GetLinks']);
// a session key, or a car's tracker key standing for that car's driver (or its vehicle account)
function sessionForKey(k) {
  if (k && db.sessions[k]) return db.sessions[k];
  const c = k && db.cars.find(x => x.trackerKey === k);
  return c ? { userId: c.driverId || vehicleUserFor(c).id } : null;
}

// ---------- messaging ----------
const conv = id => db.conversations.find(c => c.id === Number(id));
const visibleMsgs = c => db.messages.filter(m => m.conversationId === c.id);
function jMessage(m, me) {
  if (!m) return null;
  const s = user(m.senderId), c = conv(m.conversationId);
  const others = c.memberIds.filter(x => x !== m.senderId);
  const status = m.deletedAt ? 'deleted' : others.length && others.every(x => m.readBy.includes(x)) ? 'read' : 'delivered';
  const sc = s && s.type === 'vehicle' ? car(s.carId) : null, dc = s && s.type !== 'vehicle' ? db.cars.find(x => x.driverId === s.id) : null;
  return { _t: 1731, id: m.id, text: m.deletedAt ? '' : m.text, createdAt: gmt(m.createdAt), isDeleted: !!m.deletedAt, status,
    statusCurrentMember: m.readBy.includes(me) ? 'read' : 'delivered', sender: s ? jSender(s) : null,
    attachments: m.deletedAt ? [] : (m.uploadIds || []).map(id => jFile(db.uploads.find(f => f.id === id))).filter(Boolean),
    gps: m.deletedAt ? [] : (m.gps || []).map(g => ({ _t: 1727, address: g.address || `${g.lat}, ${g.lng}`, point: GP(g.lat, g.lng) })),
    senderCarDriver: sc && sc.driverId ? { _t: 1729, title: fullName(user(sc.driverId)) } : null,
    senderDriverCar: dc ? { _t: 1730, title: dc.number } : null,
    sentPosition: m.position ? { _t: 1728, address: m.position.address || null, point: GP(m.position.lat, m.position.lng) } : null };
}
function jConversation(c, me) {
  const msgs = visibleMsgs(c), last = msgs[msgs.length - 1];
  const other = c.type === 'direct' ? user(c.memberIds.find(x => x !== me)) : null;
  const unread = msgs.filter(m => !m.deletedAt && m.senderId !== me && !m.readBy.includes(me)).length;
  const st = (c.state && c.state[me]) || {};
  const ch = c.channelId ? db.channels.find(x => x.id === c.channelId) : null;
  return { _t: 1723, id: c.id, type: c.type === 'direct' ? 'individual' : 'group', title: ch ? ch.name : c.title || (other ? fullName(other) : 'Group'),
    conversationWith: other ? jSender(other) : null, channel_id: c.channelId || null, memberId: me, isAdmin: false,
    isFavorite: !!st.favorite, isMuted: false, joinedAt: gmt(c.createdAt || START), removedAt: null,
    lastMessage: last ? jMessage(last, me) : null, lastMessageAt: gmt(last ? last.createdAt : c.createdAt || START),
    unreadTotal: unread, unreadTotalFormatted: String(unread), totalAttachmentCount: msgs.reduce((s, m) => s + (m.uploadIds || []).length, 0),
    sortValue: last ? Math.floor(last.createdAt / 1000) : 0, iconColor: '#' + md5('c' + c.id).slice(0, 6), iconType: c.type === 'direct' ? 'user' : 'group' };
}
const myConvs = me => db.conversations.filter(c => c.memberIds.includes(me) && !((c.state || {})[me] || {}).archived);
const unreadTotal = me => myConvs(me).reduce((s, c) => s + jConversation(c, me).unreadTotal, 0);
function msgEvent(t, m, extra) {
  const c = conv(m.conversationId), s = user(m.senderId);
  return { _t: t, conversationId: c.id, channelId: c.channelId || null, medium: 'app', showAlert: true, ...extra };
}
function addMessage(c, senderId, p) {
  const m = { id: nextId(), conversationId: c.id, senderId, text: p.text || p.messageText || '', createdAt: Date.now(), readBy: [senderId],
    uploadIds: ids(p.uploadIds || p.messageFileUploadIds), gps: (p.gps || p.messageFieldsGps || []).map(g => g.point ? { lat: g.point.lat, lng: g.point.lng, address: g.address } : g) };
  db.messages.push(m);
  const s = user(senderId), sc = s.type === 'vehicle' ? s.carId : null;
  for (const uid of c.memberIds) // the sender's own sessions too: its chat shows a sent message when this comes back
    push(uid, msgEvent(1345, m, { messageId: m.id, senderId, senderUserId: senderId, carId: sc, badgeTotal: unreadTotal(uid), badgeTotalFormatted: String(unreadTotal(uid)) }));
  return m;
}
function createConversation(me, p) {
  let members = [me];
  if (p.channelId) { const ch = db.channels.find(x => x.id === Number(p.channelId)) || fail('channel_not_found'); members = [...new Set([me, ...ch.memberIds])]; }
  for (const r of p.receivers || []) {
    const rid = Number(r.id != null ? r.id : r);
    if (r.type === 'conversation') { // a new start with the members of an archived conversation
      const old = conv(rid); if (!old || !old.memberIds.includes(me)) fail('conversation_not_found');
      members.push(...old.memberIds); p = { groupTitle: old.title, ...p }; continue;
    }
    const u = r.type === 'car' ? (user(rid) && user(rid).type === 'vehicle' ? user(rid) : car(rid) && vehicleUserFor(car(rid))) : user(rid);
    if (!u) fail('receiver_not_found');
    members.push(u.id);
  }
  members = [...new Set(members)];
  if (members.length < 2) fail('receivers_required');
  let c = !p.channelId && members.length === 2 && db.conversations.find(x => x.type === 'direct' && x.memberIds.length === 2 && members.every(m => x.memberIds.includes(m)));
  const fresh = !c;
  if (fresh) {
    c = { id: nextId(), type: p.channelId ? 'workspace' : members.length === 2 ? 'direct' : 'group', memberIds: members, title: p.groupTitle || null, channelId: p.channelId ? Number(p.channelId) : null, createdAt: Date.now() };
    db.conversations.push(c);
  } else if (c.state && c.state[me]) c.state[me].archived = false;
  if (p.messageText || (p.messageFileUploadIds || []).length || (p.messageFieldsGps || []).length) addMessage(c, me, p);
  if (fresh) for (const uid of members) if (uid !== me) push(uid, { _t: 1349, conversationId: c.id, channelId: c.channelId, medium: 'app', showAlert: true });
  return c;
}
function setConvState(me, idList, k, v) {
  for (const id of ids(idList)) { const c = conv(id); if (c && c.memberIds.includes(me)) { c.state = c.state || {}; c.state[me] = { ...(c.state[me] || {}), [k]: v }; } }
}
function markRead(me, c, upTo) {
  const changed = [];
  for (const m of visibleMsgs(c)) if (m.senderId !== me && !m.readBy.includes(me) && (!upTo || m.id <= upTo)) { m.readBy.push(me); changed.push(m.id); }
  if (changed.length) for (const uid of c.memberIds) if (uid !== me)
    push(uid, { _t: 1348, conversationId: c.id, channelId: c.channelId || null, messageIds: changed, status: 'read', userId: me, changedAt: gmt(Date.now()), conversationWithCarIds: [], badgeTotal: unreadTotal(uid) });
  return changed;
}
function contactList(me, p) {
  let list = db.users.filter(u => u.id !== me && !u.blocked && u.type !== 'admin');
  list = search(list, p.search, u => fullName(u) + ' ' + (u.email || ''));
  const items = list.map(u => ({ ...jSender(u), name: u.name, surname: u.surname, email: u.email, phone: u.phone || null }));
  const off = Number(p.offset) || 0, lim = Number(p.limit) || 50;
  const channels = db.channels.filter(ch => ch.memberIds.includes(me)).map(ch => ({ id: ch.id, name: ch.name, title: ch.name, type: ch.type, userCount: ch.memberIds.length, canLeave: false, isAdmin: false, isMuted: false, createdAt: gmt(START) }));
  return { items: p.channelContacts ? channels : items.slice(off, off + lim), channels, total: items.length, next_offset: off + lim < items.length ? off + lim : null };
}

// ---------- driving log (trips) and tracker ----------
function tripItem(t) {
  const d = t.driverId ? user(t.driverId) : null, priv = t.fields.type ? t.fields.type === 'private' : !!t.priv;
  return { _t: 1139, id: t.id, type: t.type === 'stop' ? 0 : 1, start: Math.floor(t.start / 1000), end: Math.floor(t.end / 1000),
    distance: t.type === 'stop' ? 0 : Math.round(pathLength(t.path)), place: t.place, priv, isManual: false,
    explanation: t.fields.explanation || '', driver: d ? { _t: 1761, id: d.id, title: fullName(d) } : null, objects: [] };
}
function tripList(p, s) {
  const from = parseTime(p.dateFrom) || 0, to = parseTime(p.dateTo) || Date.now();
  const carId = p.carId != null && Number(p.carId) !== -1 ? Number(p.carId) : null;
  const u = user(s.userId), uid = p.userId != null ? Number(p.userId) : u.type === 'vehicle' ? null : u.id;
  const list = db.trips.filter(t => t.end >= from && t.start <= to && (carId ? t.carId === carId : true) &&
    (carId == null && uid ? t.driverId === uid : true) && (u.type === 'vehicle' ? t.carId === u.carId : true)).sort((a, b) => a.start - b.start);
  const all = list.flatMap(t => t.path);
  const lats = all.map(x => x[0]), lngs = all.map(x => x[1]);
  const sum = k => list.filter(k).reduce((a, t) => a + (t.end - t.start) / 1000, 0);
  return { _t: 1140, items: list.map(tripItem), distance: Math.round(list.filter(t => t.type !== 'stop').reduce((a, t) => a + pathLength(t.path), 0)),
    timeDriving: Math.round(sum(t => t.type !== 'stop')), timeStanding: Math.round(sum(t => t.type === 'stop')), timeIdling: 0,
    ne: all.length ? { _t: 1145, lat: Math.max(...lats), lng: Math.max(...lngs) } : null, sw: all.length ? { _t: 1145, lat: Math.min(...lats), lng: Math.min(...lngs) } : null };
}
function tripPoints(p) {
  const t = db.trips.find(x => x.id === Number(p.sessionId || p.id || p.routeId)) ||
    db.trips.find(x => { const d = parseTime(p.date); return d != null && x.start <= d && x.end >= d; });
  if (!t) return { _t: 1143, items: [], stops: [] };
  const pts = t.samples || t.path.map((c, i, a) => ({ lat: c[0], lng: c[1], ts: t.start + (a.length > 1 ? (t.end - t.start) * i / (a.length - 1) : 0), speed: 0 }));
  const items = pts.map((x, i) => {
    const sp = x.speed || (i ? Math.round(haversine([pts[i - 1].lat, pts[i - 1].lng], [x.lat, x.lng]) / Math.max(1, (x.ts - pts[i - 1].ts) / 1000) * 3.6) : 0);
    return { _t: 1142, ts: Math.floor(x.ts / 1000), speed: sp, coord: { _t: 1145, lat: x.lat, lng: x.lng } };
  });
  const stops = db.trips.filter(x => x.carId === t.carId && x.type === 'stop' && (x.end === t.start || x.start === t.end))
    .map(x => ({ _t: 1707, start: Math.floor(x.start / 1000), end: Math.floor(x.end / 1000), coord: { _t: 1145, lat: x.path[0][0], lng: x.path[0][1] } }));
  return { _t: 1143, items, stops, sessionId: t.id };
}
function trackerUpload(apiKey, coords) {
  const s = db.sessions[apiKey], c = db.cars.find(x => x.trackerKey === apiKey) || (s && myCar(s));
  if (!c) return null;
  const pts = (coords || []).map(x => ({ lat: +x.latitude, lng: +x.longitude, ts: parseTime(x.time) || Date.now(), speed: Math.round((+x.velocity || 0) * 3.6), accuracy: x.accuracy, bearing: x.bearing }))
    .filter(x => isFinite(x.lat) && isFinite(x.lng)).sort((a, b) => a.ts - b.ts);
  (db.track[c.id] = db.track[c.id] || []).push(...pts);
  for (const x of pts) {
    let t = db.trips.filter(y => y.carId === c.id && y.tracker).pop();
    if (!t || x.ts - t.end > 10 * 60e3) {
      t = { id: nextId(), carId: c.id, driverId: c.driverId, type: 'route', tracker: true, start: x.ts, end: x.ts, path: [], samples: [], place: c.address || 'GPS tracker', priv: false, fields: {} };
      db.trips.push(t);
    }
    if (t.path.length) c.mileage += haversine(t.path[t.path.length - 1], [x.lat, x.lng]);
    t.path.push([x.lat, x.lng]); t.samples.push(x); t.end = Math.max(t.end, x.ts);
    c.lat = x.lat; c.lng = x.lng;
  }
  if (pts.length) setCarState(c, pts[pts.length - 1].speed > 3 ? 'moving' : 'standing');
  return pts.length;
}
function setCarState(c, state) {
  if (c.state === state) return;
  c.state = state; c.stateAt = Date.now();
  pushAll({ _t: 1156, cid: c.id, state });
  const d = c.driverId && user(c.driverId);
  if (d && d.zendaRix.isEnabled && d.type !== 'vehicle') {
    if (state === 'standing') startAutoLogoff(c, d);
    else if (db.autoLogoff[c.id]) { clearTimeout(db.autoLogoff[c.id].timer); delete db.autoLogoff[c.id]; push(d.id, { _t: 1321, carId: c.id, canceledAt: gmt(Date.now()) }); }
  }
}
function startAutoLogoff(c, d, ms) {
  if (db.autoLogoff[c.id]) clearTimeout(db.autoLogoff[c.id].timer);
  const ends = Date.now() + (ms != null ? ms : d.zendaRix.timeout * 60e3);
  db.autoLogoff[c.id] = { driverId: d.id, startedAt: Date.now(), endsAt: ends, timer: setTimeout(() => finishAutoLogoff(c), ends - Date.now()) };
  push(d.id, { _t: 1323, carId: c.id, carNumber: c.number, startedAt: gmt(Date.now()), endsAt: gmt(ends) });
}
function finishAutoLogoff(c) {
  const a = db.autoLogoff[c.id]; if (!a) return;
  delete db.autoLogoff[c.id];
  if (c.driverId === a.driverId) setDriver(c, null);
  push(a.driverId, { _t: 1322, carId: c.id, doneAt: gmt(Date.now()) });
}
function setDriver(c, driverId) {
  const prev = c.driverId;
  if (driverId) for (const o of db.cars) if (o !== c && o.driverId === driverId) { o.driverId = null; pushAll({ _t: 1336, carId: o.id, userId: null, state: o.state }); }
  c.driverId = driverId || null;
  const a = db.autoLogoff[c.id]; if (a && a.driverId !== c.driverId) { clearTimeout(a.timer); delete db.autoLogoff[c.id]; }
  pushAll({ _t: 1336, carId: c.id, userId: c.driverId, previousUserId: prev || null, state: c.state });
}
function distanceDriven(s) {
  const u = user(s.userId), carId = u.type === 'vehicle' ? u.carId : null;
  const mine = db.trips.filter(t => t.type !== 'stop' && (carId ? t.carId === carId : t.driverId === u.id));
  const day0 = new Date(); day0.setUTCHours(0, 0, 0, 0);
  const bucket = (from, days) => {
    const out = [];
    for (let i = 0; i < days; i++) {
      const a = from + i * 864e5, b = a + 864e5, ts = mine.filter(t => t.start >= a && t.start < b);
      out.push({ _t: 2205, date: gmt(a).slice(0, 10), distance: Math.round(ts.reduce((x, t) => x + pathLength(t.path), 0)), time: Math.round(ts.reduce((x, t) => x + (t.end - t.start) / 1000, 0)), source: 'gps' });
    }
    return out;
  };
  const today = bucket(day0.getTime(), 1), week = bucket(day0.getTime() - 6 * 864e5, 7), month = bucket(day0.getTime() - 29 * 864e5, 30);
  const tot = (l, k) => l.reduce((x, g) => x + g[k], 0);
  const o = { _t: 2206, today, week, month };
  for (const [k, l] of [['today', today], ['week', week], ['month', month]]) {
    o[k + 'DistanceTotal'] = tot(l, 'distance'); o[k + 'TimeTotal'] = tot(l, 'time'); o[k + 'DistanceTotalFormatted'] = UV(tot(l, 'distance') / 1000, 'km');
  }
  return o;
}
// driving behaviour: each day's score from the driver's trips (speeding and top speed), graded A-G
function behaviourDay(trips, a) {
  const ts = trips.filter(t => t.start >= a && t.start < a + 864e5);
  const speeds = ts.flatMap(t => { const pts = t.samples || t.path.map((c, i, l) => ({ lat: c[0], lng: c[1], ts: t.start + (l.length > 1 ? (t.end - t.start) * i / (l.length - 1) : 0) }));
    return pts.slice(1).map((x, i) => x.speed || haversine([pts[i].lat, pts[i].lng], [x.lat, x.lng]) / Math.max(1, (x.ts - pts[i].ts) / 1000) * 3.6); });
  const top = Math.round(Math.max(0, ...speeds)), over = speeds.filter(v => v > 90).length;
  const score = ts.length ? Math.max(0, Math.round((100 - 10 * over - Math.max(0, top - 90) / 2) * 10) / 10) : null;
  return { date: a, trips: ts, top, over, score, km: Math.round(ts.reduce((x, t) => x + pathLength(t.path), 0) / 100) / 10, time: Math.round(ts.reduce((x, t) => x + (t.end - t.start) / 1000, 0)) };
}
const gradeOf = v => v == null ? null : 'ABCDEF'[Math.floor((100 - Math.min(100, v)) / 10)] || 'G';
function drivingBehavior(p, s) {
  const u = me(s), c = u.type === 'vehicle' ? car(u.carId) : null, day0 = new Date(); day0.setUTCHours(0, 0, 0, 0);
  const tripsOf = d => db.trips.filter(t => t.type !== 'stop' && (d.type === 'vehicle' ? t.carId === d.carId : t.driverId === d.id));
  const mine = tripsOf(u), n = Math.max(1, Math.min(90, Number(p.days) || 30));
  const days = Array.from({ length: n }, (_, i) => behaviourDay(mine, day0.getTime() - (n - 1 - i) * 864e5));
  const metric = (type, label, value, unit, grade, note) => ({ type, label, note: note || null, source: 'gps', value, unit, grade, badge: grade, percent: grade ? 100 - 'ABCDEFG'.indexOf(grade) * 100 / 7 : -1 });
  const today = days[n - 1], yesterday = days[n - 2];
  const ranked = db.users.filter(x => x.type === 'driver' || x.type === 'vehicle').map(x => ({ id: x.id, score: behaviourDay(tripsOf(x), today.date).score }))
    .filter(x => x.score != null).sort((a, b) => b.score - a.score);
  const place = ranked.findIndex(x => x.id === u.id);
  const d = new Date(today.date), myCar = c || db.cars.find(x => x.driverId === u.id);
  return { driver: fullName(c && c.driverId ? user(c.driverId) : u), plate: myCar ? myCar.number : null,
    today: { grade: gradeOf(today.score), score: today.score, place: place < 0 ? null : place + 1, total: ranked.length,
      change: today.score != null && yesterday && yesterday.score != null ? Math.round((today.score - yesterday.score) * 10) / 10 : null },
    days: days.map(x => { const t = new Date(x.date); return { date: { _t: 2238, d: t.getUTCDate(), m: t.getUTCMonth() + 1, y: t.getUTCFullYear() },
      grade: gradeOf(x.score), score: x.score || 0, metrics: x.trips.length ? [
        metric('speed', 'Top speed', x.top, 'km/h', gradeOf(100 - Math.max(0, x.top - 90) / 2)),
        metric('count', 'Speeding', x.over, 'x', gradeOf(100 - 10 * x.over), 'above 90 km/h'),
        metric('time', 'Driving time', x.time, 's', null), metric('distance', 'Distance', x.km, 'km', null)] : [] }; }) };
}
// values offered for a trip field: clients for client_title, else the values added and those on trips
const acValues = f => f === 'client_title' ? db.clients.map(c => c.name) : [...new Set([...(db.autocomplete[f] || []), ...db.trips.map(t => t.fields[f]).filter(Boolean)])];
const acItem = (f, v) => ({ fieldId: db.routeFields.findIndex(x => x.name === f) + 1, fieldName: f, text: v, title: f }); // the picker hands title back as the field's name

// ---------- worktime ----------
const wStatus = id => db.worktimeStatuses.find(s => s.id === Number(id));
function jActivity(a) {
  const st = wStatus(a.statusId) || {}, c = a.carId && car(a.carId), cl = a.clientId && db.clients.find(x => x.id === a.clientId), pr = a.projectId && db.projects.find(x => x.id === a.projectId);
  const end = a.endAt || null;
  return { _t: 2187, id: a.id, statusId: a.statusId, name: st.name || a.type || '', productive: !!st.productive, userId: a.userId, user: jUser(user(a.userId), false),
    carId: a.carId || null, car: c ? jCar(c, false) : null, clientId: a.clientId || null, clientName: cl ? cl.name : null, projectId: a.projectId || null, projectName: pr ? pr.name : null,
    description: a.description || '', startAt: DT(a.startAt), endAt: DT(end), durationSec: Math.round(((end || Date.now()) - a.startAt) / 1000),
    startLocation: a.startLocation || null, endLocation: a.endLocation || null, isPending: !!a.pending, isAutomatic: false, isOfflineTime: a.type === 'offline_time',
    isEditableByEmployee: true, isEditableByManager: true, createdAt: DT(a.createdAt || a.startAt) };
}
function dayRange(p, s) {
  const d = parseTime(p.date) || Date.now(), a = new Date(d); a.setUTCHours(0, 0, 0, 0);
  return [a.getTime(), a.getTime() + 864e5];
}
function daySummary(list) {
  const tod = ms => { const d = new Date(ms); return { hour: d.getUTCHours(), minute: d.getUTCMinutes(), second: d.getUTCSeconds() }; };
  const dur = f => Math.round(list.filter(f).reduce((x, a) => x + ((a.endAt || Date.now()) - a.startAt) / 1000, 0));
  return { _t: 2224, startTime: list.length ? tod(list[0].startAt) : null, endTime: list.length && list[list.length - 1].endAt ? tod(list[list.length - 1].endAt) : null,
    productiveTimeSec: dur(a => (wStatus(a.statusId) || {}).productive), unproductiveTimeSec: dur(a => !(wStatus(a.statusId) || {}).productive && a.type !== 'offline_time'),
    offlineTimeSec: dur(a => a.type === 'offline_time'), productive: list.length ? !!(wStatus(list[list.length - 1].statusId) || {}).productive : false };
}
function dailyActivities(p, s) {
  const uid = p.userId ? Number(p.userId) : actingUserId(s), [a, b] = dayRange(p, s);
  return db.activities.filter(x => x.userId === uid && x.startAt < b && (x.endAt || Date.now()) >= a && (p.withPending !== false || !x.pending)).sort((x, y) => x.startAt - y.startAt);
}
function actingUserId(s) { const u = user(s.userId); return u.type === 'vehicle' ? (car(u.carId) || {}).driverId || u.id : u.id; }
function storeActivity(s, it) {
  const uid = it.userId ? Number(it.userId) : actingUserId(s), at = parseTime(it.activityAt) || Date.now();
  const open = db.activities.filter(x => x.userId === uid && !x.endAt).pop();
  const loc = it.location && (it.location.lat != null || it.location.latitude != null) ? GP(+(it.location.lat ?? it.location.latitude), +(it.location.lng ?? it.location.longitude)) : null;
  if (open) { open.endAt = at; open.endLocation = loc; }
  if (it.startAt && it.endAt) { // a finished period sent as a whole (offline time)
    const x = { id: nextId(), userId: uid, statusId: Number(it.statusId) || null, type: it.type || null, carId: null, startAt: parseTime(it.startAt), endAt: parseTime(it.endAt), description: it.description || '', createdAt: Date.now() };
    db.activities.push(x); return x;
  }
  const stop = /stop|end|finish/i.test(it.type || '') || !it.statusId;
  let a = open;
  if (!stop) {
    const u = user(uid), c = u && (u.type === 'vehicle' ? car(u.carId) : db.cars.find(x => x.driverId === uid));
    a = { id: nextId(), userId: uid, statusId: Number(it.statusId), type: it.type || null, carId: c ? c.id : null, startAt: at, endAt: null, startLocation: loc, description: it.description || '', createdAt: Date.now() };
    db.activities.push(a);
  }
  return a;
}

// ---------- route planning ----------
const proute = id => db.planningRoutes.find(r => r.id === Number(id));
const place = id => db.places.find(x => x.id === Number(id));
const client = id => db.clients.find(c => c.id === Number(id));
const jClient = c => c ? { id: c.id, name: c.name, title: c.name, email: c.email, phone: c.phone } : null;
function routePlaces(r) { return r.placeIds.map(place); }
function legs(r) { // start -> each place -> end, 50 km/h on a road 1.25 times the straight line
  const pts = [r.start, ...routePlaces(r).map(x => x.address), r.end];
  return pts.slice(1).map((a, i) => { const d = haversine([pts[i].lat, pts[i].lng], [a.lat, a.lng]) * 1.25; return { distance: Math.round(d), duration: Math.round(d / (50 / 3.6)), polyline: polyline([[pts[i].lat, pts[i].lng], [a.lat, a.lng]]) }; });
}
function jPlace(x, deep = true) {
  const r = proute(x.routeId), i = r.placeIds.indexOf(x.id), lg = legs(r)[i] || { distance: 0, duration: 0, polyline: '' };
  const files = (x.files || []).map(f => ({ _t: 1507, file: jFile(db.uploads.find(u => u.id === f.id)), status: f.read ? 'read' : 'unread', statusAt: gmt(f.at) })).filter(f => f.file);
  const comments = (x.comments || []).map(c => { const u = user(c.senderId); return { id: c.id, text: c.text, createdAt: gmt(c.at), status: 'sent', statusAt: gmt(c.at), sender: { id: u.id, title: fullName(u), type: u.type === 'vehicle' ? 'car' : 'user' }, files: [], fieldsGps: [] }; });
  return { id: x.id, routeId: r.id, routeColor: r.color, type: x.type, status: x.status, statusChangedAt: gmt(x.statusAt || null), startedAt: gmt(x.startedAt || null), finishedAt: gmt(x.finishedAt || null),
    address: jAddress(x.address), client: jClient(client(x.clientId)), phone: x.phone, email: x.email, notes: x.notes, hash: md5('place' + x.id),
    allowedStatusList: db.placeStatusFlow[x.status] || [], stopOffTime: x.stopOffTime, stopOffTimeByStatus: x.stopOffTime, capacity: 0, capacityWeight: 0, cargoType: null,
    deliveryInterval: false, deliveryFromDate: null, deliveryToDate: null, files, filesCount: files.length, comments, commentsCount: comments.length,
    unreadFilesAssginee: files.filter(f => f.status === 'unread').length, unreadFilesDispatcher: 0, unreadCommentsAssginee: 0, unreadCommentsDispatcher: 0,
    direction: { distanceTo: lg.distance, distanceToFormatted: UV(lg.distance / 1000, 'km'), durationTo: lg.duration, polylineTo: lg.polyline, viaPoints: [], waitingTime: 0, distanceLeft: legs(r).slice(i).reduce((s, l) => s + l.distance, 0), plannedArrivalAt: gmt(r.plannedAt + legs(r).slice(0, i + 1).reduce((s, l) => s + (l.duration + 0) * 1000, 0)), arrivalAt: null },
    order: { id: x.id, orderNo: x.orderNo, type: x.type, priority: 'normal', price: 0, priceCurrency: 'EUR', distance: lg.distance, duration: lg.duration, polyline: lg.polyline },
    route: deep ? jRoute(r, false) : null };
}
function jRoute(r, deep = true) {
  const ps = routePlaces(r), lg = legs(r), dist = lg.reduce((s, l) => s + l.distance, 0), dur = lg.reduce((s, l) => s + l.duration, 0);
  const a = user(r.assigneeId), cur = ps.find(x => x.status === 'started' || x.status === 'loading') || ps.find(x => x.status === 'not_started');
  return { _t: 1402, id: r.id, name: r.name, status: r.status, color: r.color, plannedAt: iso(r.plannedAt), departureAt: iso(r.startedAt || r.plannedAt),
    assignee: a ? { _t: 1401, id: a.id, title: fullName(a), type: a.type === 'vehicle' ? 'car' : 'driver' } : null, car: r.carId ? jCar(car(r.carId), false) : null, canAssignCar: true,
    startAddress: jAddress(r.start), endAddress: jAddress(r.end), startAddressIssues: [], endAddressIssues: [], endViaPoints: [],
    placesTotal: ps.length, placesCompleted: ps.filter(x => x.status === 'completed' || x.status === 'declined').length,
    distance: dist, distanceFormatted: UV(dist / 1000, 'km'), duration: dur, totalDuration: dur + ps.reduce((s, x) => s + x.stopOffTime, 0), waitingDuration: 0, stopOffDuration: ps.reduce((s, x) => s + x.stopOffTime, 0),
    endDistanceTo: lg[lg.length - 1].distance, endDistanceToFormatted: UV(lg[lg.length - 1].distance / 1000, 'km'), endDurationTo: lg[lg.length - 1].duration, endPolyline: lg[lg.length - 1].polyline,
    endServiceTimeSec: 0, startServiceTimeSec: 0, calculationInProgress: false, calculationStatus: 'done', optimizationInProgress: false,
    currentPlace: deep && cur ? jPlace(cur, false) : null };
}
function myRoutes(s) { const u = me(s), c = myCar(s); return db.planningRoutes.filter(r => r.assigneeId === u.id || (c && r.carId === c.id) || (u.type === 'vehicle' && r.assigneeId === (c || {}).driverId)); }
function routeEvent(r, x) { const uids = new Set([r.assigneeId, ...(r.carId ? db.users.filter(u => u.carId === r.carId || (car(r.carId) || {}).driverId === u.id).map(u => u.id) : [])]); for (const uid of uids) push(uid, { _t: 1555, routeId: r.id, placeId: x ? x.id : null, status: x ? x.status : r.status, routeStatus: r.status }); }
function setPlaceStatus(s, x, status) {
  const allowed = db.placeStatusFlow[x.status] || [];
  if (!allowed.includes(status)) fail('status_not_allowed');
  x.status = status; x.statusAt = Date.now();
  if (status === 'started' && !x.startedAt) x.startedAt = Date.now();
  if (status === 'completed' || status === 'declined') x.finishedAt = Date.now();
  if (status === 'not_started') x.startedAt = x.finishedAt = null;
  const r = proute(x.routeId), ps = routePlaces(r);
  r.status = ps.every(y => y.status === 'completed' || y.status === 'declined') ? 4 : ps.some(y => y.status !== 'not_started') ? 3 : r.startedAt ? 3 : 1;
  if (r.status === 3 && !r.startedAt) r.startedAt = Date.now();
  routeEvent(r, x);
}

// ---------- forms ----------
const form = id => db.forms.find(f => f.id === Number(id));
const jField = (f, i) => f && { _t: 2077, field: f.field, name: f.name, type: f.type, order: f.order != null ? f.order : i + 1, description: f.description || '', values: (f.values || []).map(v => ({ _t: 2112, ...v })) };
const jCategory = c => c && { _t: 2051, id: c.id, name: c.name, creatorId: c.creatorId, creator: jUser(user(c.creatorId), false), created_at: gmt(START), modified_at: gmt(START) };
function jForm(f) {
  return { _t: 2067, id: f.id, name: f.name, categoryId: f.categoryId, category: jCategory(db.formCategories.find(c => c.id === f.categoryId)), fields: f.fields.map(jField),
    clientSignature: jField(f.clientSignature), driverSignature: jField(f.driverSignature), currency: f.currency, costs: f.costs, creatorId: f.creatorId, creator: jUser(user(f.creatorId), false), createdAt: gmt(START), modifiedAt: gmt(START) };
}
function jValue(v) {
  const file = v.type === 'file' || v.type === 'signature' || v.type === 'photo' ? db.uploads.find(u => String(u.id) === String(v.value)) : null;
  return { id: v.id, field: v.field, name: v.name, type: v.type, order: v.order, value: v.value == null ? null : String(v.value), description: v.description || null, file: jFile(file), createdAt: gmt(v.createdAt || null) };
}
function jFilled(x) {
  const f = form(x.formId), st = db.formStatuses.find(y => y.id === x.statusId), c = x.carId && car(x.carId);
  const vals = x.values.filter(v => v.type !== 'signature');
  return { id: x.id, formId: x.formId, formName: f ? f.name : null, form: f ? jForm(f) : null, categoryId: f ? f.categoryId : null, category: f ? jCategory(db.formCategories.find(y => y.id === f.categoryId)) : null,
    statusId: x.statusId, status: st ? { _t: 2061, ...st } : null, creatorId: x.creatorId, creator: jUser(user(x.creatorId), false), carId: x.carId || null, car: c ? jCar(c, false) : null,
    clientId: x.clientId || null, client: jClient(client(x.clientId)), values: vals.map(jValue), attachments: vals.filter(v => v.type === 'file' || v.type === 'photo').map(jValue),
    clientSignature: x.clientSignature ? jValue(x.clientSignature) : null, driverSignature: x.driverSignature ? jValue(x.driverSignature) : null,
    location: x.location || null, locationAddress: x.location ? { text: reverse(x.location.lat, x.location.lng).name, point: x.location } : null,
    costs: f ? f.costs : 0, currency: f ? f.currency : null, createdAt: iso(x.createdAt), modifiedAt: gmt(x.modifiedAt || x.createdAt) };
}
function storeFilled(s, p) {
  const it = p.item || p.filledForm || p, f = form(it.formId || (it.form && it.form.id)) || fail('form_not_found');
  let x = it.id ? db.filledForms.find(y => y.id === Number(it.id)) : null;
  if (it.id && (!x || x.creatorId !== me(s).id)) fail('filled_form_not_found');
  const statusId = Number(it.statusId ?? (it.status && (it.status.id ?? it.status)) ?? 1); // 0 is a draft
  const values = (it.values || []).map(v => ({ id: v.id || nextId(), field: v.field, name: v.name, type: v.type, order: v.order, value: v.value, description: v.description, createdAt: Date.now() }));
  const signed = fl => fl && values.find(v => v.field === fl.field); // the app sends the signatures among the values
  const sig = v => v && v.value != null ? { id: nextId(), field: v.field, name: v.name, type: 'signature', order: v.order, value: v.value } : null;
  if (statusId !== 1 || !x) for (const fl of f.fields) if (fl.required && !values.some(v => v.field === fl.field && v.value != null && v.value !== '')) fail('error_form_not_filled');
  const c = it.carId ? car(it.carId) : myCar(s);
  const loc = it.location && (it.location.lat != null || it.location.latitude != null) ? GP(+(it.location.lat ?? it.location.latitude), +(it.location.lng ?? it.location.longitude)) : null;
  const data = { formId: f.id, statusId, values, carId: c ? c.id : null, clientId: Number(it.clientId || (values.find(v => v.type === 'client') || {}).value) || null, location: loc, clientSignature: sig(it.clientSignature || signed(f.clientSignature)), driverSignature: sig(it.driverSignature || signed(f.driverSignature)), modifiedAt: Date.now() };
  if (x) Object.assign(x, data); else { x = { id: nextId(), creatorId: me(s).id, createdAt: Date.now(), ...data }; db.filledForms.push(x); }
  return x;
}

// ---------- inspections ----------
const plan = id => db.inspectionPlans.find(x => x.scheduleId === Number(id));
const jDamage = d => ({ _t: 2290, id: d.id, displayId: d.displayId, title: d.title, gmt: DT(d.gmt), isFixed: !!d.isFixed, performedBy: d.performedBy || null, attachments: (d.uploadIds || []).map(id => jFile(db.uploads.find(u => u.id === id))).filter(Boolean) });
function jJob(j, carId, filled) {
  const c = car(carId), last = c && !filled ? { odometer: c.mileage, engineHours: c.engineHours }[j.type] : null; // the reading a new answer starts from
  return { _t: 2114, jobId: j.jobId, order: j.order, title: j.title, type: j.type, instruction: j.instruction || null, pass: filled ? filled.pass : null, note: filled ? filled.note || null : null,
    value: filled && filled.value != null ? Number(filled.value) : last ?? null, subvalue: filled ? filled.subvalue || null : null, timestamp: filled ? gmt(filled.at || null) : null,
    attachments: ((filled && filled.uploadIds) || []).map(id => jFile(db.uploads.find(u => u.id === id))).filter(Boolean),
    damages: j.damages ? db.damages.filter(d => d.carId === carId).map(jDamage) : [] };
}
function jFilledInspection(fi) {
  const pl = plan(fi.scheduleId), u = user(fi.inspectorId);
  return { _t: 2157, id: fi.inspectionDataId, inspectionDate: gmt(fi.inspectionDate), inspectorFullName: fi.performerName || fullName(u), statusText: fi.pass ? 'passed' : 'failed', subtitle: pl ? pl.subtitle : '',
    signature: jFile(db.uploads.find(x => x.id === fi.signatureImageId)), data: fi.data.map(d => jJob(d, fi.carId, d)) };
}
function inspectionItems(s, carId) {
  const c = carId ? car(carId) : myCar(s); if (!c) return [];
  return db.inspectionPlans.filter(pl => pl.carIds.includes(c.id)).map(pl => {
    const last = db.filledInspections.filter(f => f.scheduleId === pl.scheduleId && f.carId === c.id).sort((a, b) => b.inspectionDate - a.inspectionDate)[0];
    const doneToday = last && gmt(last.inspectionDate).slice(0, 10) === gmt(Date.now()).slice(0, 10);
    return { _t: 2119, scheduleId: pl.scheduleId, title: pl.title, subtitle: pl.subtitle, itemCount: pl.jobs.length, itemText: `${pl.jobs.length}`, pass: last ? last.pass : null,
      templateData: pl.jobs.map(j => jJob(j, c.id)), filledData: doneToday ? jFilledInspection(last) : null };
  });
}
function storeInspection(s, p) {
  const pl = plan(p.scheduleId) || fail('inspection_not_found'), c = p.carId ? car(p.carId) : myCar(s);
  if (!c) fail('no_vehicle');
  const data = (p.jobData || p.jobItems || p.data || []).map(j => ({ jobId: j.jobId, order: j.order, title: j.title, type: j.type, pass: j.pass, note: j.note, value: j.value, subvalue: j.subvalue,
    at: parseTime(j.timestamp) || Date.now(), uploadIds: (j.attachments || []).map(a => Number(a.id != null ? a.id : a)).filter(Boolean) }));
  for (const j of p.jobData || p.jobItems || p.data || []) for (const d of j.damages || []) {
    const ex = d.id && db.damages.find(x => x.id === Number(d.id) && x.carId === c.id);
    if (ex) ex.isFixed = !!d.isFixed;
    else db.damages.push({ id: nextId(), carId: c.id, displayId: 'D-' + (db.damages.length + 1), title: d.title || 'Damage', gmt: Date.now(), isFixed: !!d.isFixed, performedBy: p.performerName || fullName(me(s)), uploadIds: (d.attachments || []).map(a => Number(a.id != null ? a.id : a)).filter(Boolean) });
  }
  for (const j of data) { if (j.type === 'odometer' && j.value != null) c.mileage = Math.max(c.mileage, Number(j.value) * 1000); if (j.type === 'engineHours' && j.value != null) c.engineHours = Number(j.value); }
  const fi = { inspectionDataId: nextId(), scheduleId: pl.scheduleId, carId: c.id, inspectorId: me(s).id, performerName: p.performerName, inspectionDate: parseTime(p.inspectionDate) || Date.now(),
    signatureImageId: Number(p.signatureImageId) || null, engineHours: c.engineHours, pass: data.every(j => j.pass !== false || j.type === 'odometer' || j.type === 'engineHours'), data };
  db.filledInspections.push(fi);
  return fi;
}

// ---------- carsharing ----------
const cs = db.carsharing;
const csCar = id => cs.cars.find(c => c.carId === Number(id));
const base = id => cs.bases.find(b => b.id === Number(id));
const jBase = b => b && { _t: 1428, id: b.id, name: b.name, deleted: false, count: cs.cars.filter(c => c.baseId === b.id).length, depotObject: { _t: 1029, id: b.id, name: b.name, center: GP(b.lat, b.lng), isPrivate: false } };
function jBookable(c, t = 2573, extra = {}) {
  return { _t: t, id: c.carId, number: c.number, carName: c.carName, icon: 'car', iconText: c.number, state: 'standing', company: jCompany(), depot: jBase(base(c.baseId)),
    position: { lat: c.lat, lng: c.lng, point: GP(c.lat, c.lng), gmt: gmt(Date.now()) }, csVehicleType: c.csVehicleType, seats: c.seats, gearbox: c.gearbox, year: c.year,
    doorControl: c.doorControl, enabled: true, odometer: UV(c.odometerKm, 'km'), locked: c.locked !== false, ...extra };
}
const overlaps = (b, from, to, except) => b.bookingId !== except && !b.canceledAt && !b.finishedAt && b.from < to && from < b.to;
function bookingStatus(b) {
  const now = Date.now();
  if (b.canceledAt) return [5, 'canceled']; if (b.finishedAt) return [4, 'finished']; if (b.startedAt) return [3, 'active'];
  if (b.to < now) return [6, 'expired']; return [1, 'booked'];
}
function jBooking(b) {
  const c = csCar(b.carId), d = user(b.driverId), [key, value] = bookingStatus(b), now = Date.now();
  return { _t: 2574, bookingId: b.bookingId, carId: b.carId, car: jBookable(c), driverId: b.driverId, driver: fullName(d), creator: fullName(d), base: jBase(base(b.baseId)),
    start: DT(b.from), end: DT(b.to), notes: b.notes || '', status: { _t: 2696, key, value, icon: value }, isActive: !!b.startedAt && !b.finishedAt, isStarted: !!b.startedAt,
    isFinished: !!b.finishedAt, isExpired: !b.startedAt && !b.canceledAt && b.to < now, isLate: !b.startedAt && !b.canceledAt && b.from < now && b.to >= now,
    isCancellable: !b.startedAt && !b.canceledAt && !b.finishedAt, isEditable: !b.startedAt && !b.canceledAt && !b.finishedAt && b.to >= now,
    availableSeats: c.seats - 1, usedSeats: 1, cancelInfo: b.canceledAt ? { _t: 2758, heading: 'Booking canceled', body: b.cancelReason || '', canceledAt: DT(b.canceledAt) } : null,
    routeDetails: routeDetails(b) };
}
function routeDetails(b) { // depot -> waypoints -> depot, 50 km/h on a road 1.25 times the straight line; duration in seconds
  const o = base(b.baseId), pts = [[o.lat, o.lng], ...(b.waypoints || []).map(w => [+w.lat, +w.lng]), [o.lat, o.lng]], d = pathLength(pts) * 1.25;
  return { distance: UV(Math.round(d) / 1000, 'km'), duration: UV(Math.round(d / (50 / 3.6)), 's'), overviewPolyline: polyline(pts),
    stops: (b.waypoints || []).map(w => ({ _t: 2139, text: reverse(+w.lat, +w.lng).name, point: { _t: 2138, point: GP(+w.lat, +w.lng) }, fields: [] })) };
}
const BOOKING_PAGE = 20;
const scroll = l => ({ _t: 2605, count: l.length, cursor: l.length ? DT(l[l.length - 1].from) : null }); // the next page starts after the last start
const myBooking = (s, id) => { const b = cs.bookings.find(x => x.bookingId === Number(id)); if (!b || b.driverId !== actingUserId(s)) fail('booking_not_found'); return b; };
const csOk = o => ({ success: true, errors: [], ...o });
function checkPeriod(p) {
  const from = parseTime(p.periodFrom || p.from), to = parseTime(p.periodTo || p.to);
  if (!from || !to) return [Err('period', 'error_period_required')];
  if (to <= from) return [Err('periodTo', 'error_period_end_before_start')];
  if (from < Date.now() - 5 * 60e3) return [Err('periodFrom', 'error_period_in_past')];
  if (p.routeDuration && (to - from) / 1000 < Number(p.routeDuration)) return [Err('periodTo', 'error_period_shorter_than_route')];
  if (to - from > 7 * 864e5) return [Err('periodTo', 'error_period_too_long')];
  return [];
}
function storeBooking(s, p) {
  const c = csCar(p.carId) || fail('car_not_found'), from = parseTime(p.from), to = parseTime(p.to);
  const errs = checkPeriod({ periodFrom: from, periodTo: to });
  const old = p.bookingId ? myBooking(s, p.bookingId) : null;
  if (!errs.length && cs.bookings.some(b => b.carId === c.carId && overlaps(b, from, to, old && old.bookingId))) errs.push(Err('carId', 'error_car_not_available'));
  if (errs.length) return { _t: 2610, id: null, errors: errs };
  const data = { carId: c.carId, baseId: Number(p.baseId) || c.baseId, from, to, notes: p.notes || '', waypoints: p.waypoints || [] };
  if (old) Object.assign(old, data); else cs.bookings.push({ bookingId: nextId(), driverId: actingUserId(s), createdAt: Date.now(), ...data });
  return { _t: 2610, id: old ? old.bookingId : cs.bookings[cs.bookings.length - 1].bookingId, errors: [] };
}

// ---------- tachograph ----------
function tachoJob(s, type, extra) {
  const c = myCar(s); if (!c) return { error: Err('car', 'error_no_vehicle'), job: null };
  if (db.tachoJobs.some(j => j.carId === c.id && j.status === 'in_progress')) return { error: Err('job', 'error_download_in_progress'), job: null };
  const j = { id: String(nextId()), type, carId: c.id, userId: me(s).id, status: 'in_progress', createdAt: Date.now(), startedAt: Date.now(), ...extra };
  db.tachoJobs.push(j);
  setTimeout(() => { // the vehicle's unit uploads the file a little later
    const f = saveUpload({ name: `${type === 'driver' ? 'C' : 'M'}_${c.number}_${gmt(Date.now()).replace(/\D/g, '')}.ddd`, mime: 'application/octet-stream', data: Buffer.from(`tachograph ${type} download ${c.vin} ${JSON.stringify(extra)}`) }, j.userId, 'tacho');
    j.status = 'finished'; j.finishedAt = Date.now(); j.fileId = f.id;
  }, 3000).unref();
  return { error: null, job: jTacho(j) };
}
function jTacho(j) {
  const f = db.uploads.find(x => x.id === j.fileId);
  return { id: j.id, type: j.type, status: j.status, car: jCar(car(j.carId), false), createdAt: DT(j.createdAt), startedAt: DT(j.startedAt), finishedAt: DT(j.finishedAt || null),
    driverCardSlot: j.cardSlot != null ? Number(j.cardSlot) : null, downloadParamDescription: j.type === 'driver' ? `card slot ${j.cardSlot}` : j.periodCustom ? `period ${j.periodCustom}` : 'since previous download',
    downloadLink: f ? jFile(f).url : null, downloadError: null, isManual: true, isRetryable: false };
}

// ---------- work periods (automatic routing), kept per company ----------
function zenreRo(p) {
  const id = Number(p.companyId); if (id !== db.company.id) fail('company_not_found');
  if (!db.zenreRo[id]) db.zenreRo[id] = { autoRouting: false, days: [1, 2, 3, 4, 5, 6, 7].map(d => ({ day: d, type: d <= 5 ? 'work' : 'private', privateRoutes: d > 5, workPeriods: d <= 5 ? [{ order: 1, start: { hour: 8, minute: 0, second: 0 }, end: { hour: 17, minute: 0, second: 0 } }] : [] })) };
  return db.zenreRo[id];
}
const secs = t => (t.hour || 0) * 3600 + (t.minute || 0) * 60 + (t.second || 0);
function zenreRoList(z) {
  const days = z.days.map(d => ({ ...d, autoRouting: z.autoRouting }));
  const total = z.days.reduce((s, d) => s + d.workPeriods.reduce((x, w) => x + (secs(w.end) - secs(w.start)) / 3600, 0), 0);
  return { workDate: days, days, items: days, automaticRouting: z.autoRouting, totalHours: Math.round(total * 100) / 100 };
}

// ---------- RPC methods: (params, session, ctx) -> result object ----------
const me = s => user(s.userId);
const myCar = s => { const u = me(s); return u.type === 'vehicle' ? car(u.carId) : db.cars.find(c => c.driverId === u.id); };
const receiptFields = p => db.fuel.receiptFields[p.receiptType || 'telsaRen'] || fail('error_receipt_type'); // fields of a receipt type (a fuel receipt when none is named)
const sections = u => ({ _t: 2004, ...db.company.sections, ...u.sections }); // the company's sections, with the user's own switches over them
function zendaRix(u) {
  const c = db.cars.find(x => x.driverId === u.id), a = c && db.autoLogoff[c.id];
  return { _t: 1309, item: { _t: 1308, isEnabled: !!u.zendaRix.isEnabled, timeout: u.zendaRix.timeout,
    active: a ? { _t: 1307, carId: c.id, carNumber: c.number, startedAt: gmt(a.startedAt), endsAt: gmt(a.endsAt) } : null } };
}
const M = {
  // --- session ---
  'Users__Login'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== p.password) fail('wrong_credentials');
    if (u.blocked) fail('error_blocked');
    if (u.type === 'admin') fail('vehicle_auth_needed');
    return login(u);
  },
  'Users__LoginAsVehicle'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== p.password || u.blocked) fail('wrong_credentials');
    const c = car(p.carId) || fail('car_not_found');
    return login(vehicleUserFor(c), { via: u.id });
  },
  'DalsaNex__GetArray'(p) {
    const u = db.users.find(x => x.email && String(x.email).toLowerCase() === String(p.email || p.user || '').trim().toLowerCase());
    if (!u || !u.password || u.password !== (p.password || p.pass)) fail('wrong_credentials');
    const list = search(db.cars, p.search || p.number, c => c.number + ' ' + c.carName);
    const count = (k) => Object.entries(list.reduce((m, c) => (m[c[k]] = (m[c[k]] || 0) + 1, m), {}));
    return { _t: 1112, items: list.map(c => ({ _t: 1111, id: c.id, number: c.number, label: c.carName, icon: c.icon, iconText: c.number, state: c.state, country: 'LV', boxModel: 'FM-Tracker', hasCamera: false, position: { lat: c.lat, lng: c.lng, point: GP(c.lat, c.lng) }, switches: [] })),
      countries: [{ _t: 1114, cc: 'LV', count: list.length }], types: count('vehicleType').map(([type, n]) => ({ _t: 1115, type, count: n })), years: count('year').map(([y, n]) => ({ _t: 1116, year: +y, count: n })) };
  },
  'User\\Sso__GetUrl'(p, s, ctx) {
    const code = String(p.name || '').trim().toLowerCase();
    if (!code || !db.users.some(u => u.sso === code)) return { error: Err('error_sso_code_not_found') };
    return { url: `${ctx.origin}/sso/login?company=${encodeURIComponent(code)}`, error: null };
  },
  'User\\Sso__Result'(p, s, ctx) {
    const uid = db.ssoTemp[ctx.key] || fail('error_sso_auth');
    delete db.ssoTemp[ctx.key];
    return login(user(uid));
  },
  'Users__Logout'(p, s, ctx) { delete db.sessions[ctx.key]; for (const [t, k] of Object.entries(db.socketTokens)) if (k === ctx.key) delete db.socketTokens[t]; return { success: true }; },
  'Users__StorePushToken'(p, s) { db.pushTokens[s.userId] = p.token || p.tag; return { success: true }; },
  'Socket__GetLoginData'(p, s, ctx) {
    const t = token(); db.socketTokens[t] = ctx.key;
    return { socketUrl: `${ctx.origin.replace(/^http/, 'ws')}/socket`, loginData: { token: t, key: ctx.key, userId: s.userId }, token: t };
  },
  // --- driver data, dashboard, sections ---
  'App\\Driver__GetData'(p, s) {
    const u = me(s), st = { _t: 2005, canUseAppAsTracker: true, hasEnabledVehicleSelect: u.type !== 'vehicle', hasPrivateModeEnabled: true, hasPrivateModeWithoutLocHidingEnabled: true, measureDistance: u.measurements.distance, canChangeCar: u.type !== 'vehicle' };
    return { _t: 2007, data: { _t: 2006, availableSections: sections(u), settings: st, user: jUser(u), permissions: { canChangeCar: u.type !== 'vehicle' }, privateModeInfo: st, distributorInfo: { distributor: jDistributor() } } };
  },
  'App\\Driver__GetDashboard'(p, s) {
    const c = myCar(s);
    return { _t: 2010, dashboard: { _t: 2009, car: c ? jCar(c) : null, company: jCompany(), distanceDriven: distanceDriven(s),
      mobileTrackerSelectedAuthKey: c ? c.trackerKey : null, mobileTrackerDedicatedCar: c ? jCar(c, false) : null, privateSwitchIsOn: false, privateSwitchChangedGmt: null } };
  },
  'App\\Driver__GetDrivingBehavior'(p, s) { return drivingBehavior(p, s); },
  'Messaging\\Conversations__GetUnreadCount'(p, s) { const n = unreadTotal(s.userId); return { count: n, unreadTotal: n, unreadTotalFormatted: String(n) }; },
  // --- cars and drivers ---
  'Cars__FilterSort'(p) {
    let list = search(db.cars, p.search, c => `${c.number} ${c.carName} ${c.makeModel}`);
    if (p.state) list = list.filter(c => [].concat(p.state).includes(c.state));
    if (p.sort) list = [...list].sort((a, b) => String(a[p.sort] ?? '').localeCompare(String(b[p.sort] ?? '')) * (p.sortDesc ? -1 : 1));
    const r = page(list, p);
    return { _t: 2165, items: r.items.map(c => jCar(c)), total: r.total };
  },
  'Cars__GetAllStatuses'() { return { _t: 1754, items: Object.fromEntries(Object.entries(db.carStatuses).map(([k, v]) => [k, { _t: 1753, ...v }])) }; },
  'Cars__SetDriver'(p, s) {
    const c = car(p.id || p.carId) || fail('car_not_found');
    const d = Number(p.driverId) || null;
    if (d && !user(d)) fail('driver_not_found');
    const u = me(s);
    if (u.type === 'vehicle' ? c.id !== u.carId : d ? d !== u.id : c.driverId !== u.id) fail('no_permission');
    setDriver(c, d || null);
    return { success: true, car: jCar(c) };
  },
  'Users__GetArray'(p, s) {
    let list = db.users.filter(u => u.type === 'driver' && !(p.excludeBlocked && u.blocked));
    if ((p.ids || []).length) list = list.filter(u => ids(p.ids).includes(u.id));
    list = search(list, p.search, u => fullName(u) + ' ' + (u.email || ''));
    const off = Number(p.offset) || 0, lim = Number(p.limit) || 100, items = list.slice(off, off + lim);
    return { _t: 1102, items: items.map(u => jUser(u, false)), sortedIds: items.map(u => u.id), next_offset: off + lim < list.length ? off + lim : null, next_cursor: null };
  },
  'Cars__GetTemperatureSensors'(p) {
    const l = db.temperatureSensors[String(Number(p.id))] || [];
    return { _t: 1622, items: l.map(x => ({ _t: 1621, ...x, fahrenheit: Math.round((x.celsius * 9 / 5 + 32) * 10) / 10, value: `${x.celsius} °C`, gmt: DT(Date.now()) })) };
  },
  'Cars__GetCanData'(p) { // the car's readable values
    const c = car(p.id) || fail('car_not_found');
    const rv = (key, group, value) => ({ _t: 1107, key, keyId: key, group, groupId: group, value: String(value), gmt: DT(c.stateAt || START) });
    // axle weight sensors (CAN parameters 131-133), trailer (151), truck (202) and total (201) weight
    const ax = c.axleLoads || [], kg = v => `${v} kg`, truck = ax.reduce((x, v) => x + v, 0);
    const weights = ax.length ? [...ax.map((v, i) => rv(`can_data_${131 + i}`, 'can', kg(v))), rv('can_data_151', 'can', kg(c.trailerLoad || 0)), rv('can_data_202', 'can', kg(truck)), rv('can_data_201', 'can', kg(truck + (c.trailerLoad || 0)))] : [];
    return { _t: 1108, items: [rv('mileage', 'can', `${Math.round(c.mileage / 1000)} km`), rv('fuel_level', 'can', `${c.fuelLevel} %`), rv('engine_hours', 'can', `${c.engineHours} h`), rv('state', 'gps', c.state), ...weights] };
  },
  'Cars__GetLocationAt'(p) {
    const c = car(p.carId) || fail('car_not_found'), at = parseTime(p.dateTime) || Date.now();
    const pts = (db.track[c.id] || []).filter(x => x.ts <= at), last = pts[pts.length - 1];
    const [lat, lng] = last ? [last.lat, last.lng] : [c.lat, c.lng];
    return { _t: 3045, errors: [], item: { text: reverse(lat, lng).name, point: { lat, lng, point: GP(lat, lng) }, fields: [], updated: gmt(at) } };
  },
  'LocationService__Reverse'(p) { const lat = +p.lat || +p.latitude, lng = +p.lng || +p.longitude; return { _t: 1092, address: jAddress(reverse(lat, lng)) }; },
  // --- messaging ---
  'Messaging\\Conversations__GetArray'(p, s) {
    let list = (p.ids || []).length ? db.conversations.filter(c => ids(p.ids).includes(c.id) && c.memberIds.includes(s.userId)) : myConvs(s.userId);
    if (p.channelId) list = list.filter(c => c.channelId === Number(p.channelId));
    if (p.belongsToChannel != null) list = list.filter(c => !!c.channelId === !!p.belongsToChannel);
    const items = list.map(c => jConversation(c, s.userId)).filter(c => !p.search || String(c.title).toLowerCase().includes(String(p.search).toLowerCase()));
    items.sort((a, b) => (b.isFavorite - a.isFavorite) || (b.sortValue - a.sortValue));
    return { _t: 1736, items };
  },
  'Messaging\\Conversations__Create'(p, s) { const c = createConversation(s.userId, p); return { _t: 1724, items: [jConversation(c, s.userId)] }; },
  'Messaging\\Conversations__SetFavorites'(p, s) { setConvState(s.userId, p.ids, 'favorite', p.isFavorite !== false); return { success: true }; },
  'Messaging\\Conversations__Archive'(p, s) { setConvState(s.userId, p.ids, 'archived', p.isArchived !== false); return { success: true }; },
  'Messaging\\Conversations__SetRead'(p, s) {
    for (const id of ids(p.ids)) { const c = conv(id); if (c && c.memberIds.includes(s.userId)) markRead(s.userId, c); }
    return { _t: 1965, statusChangedGmt: gmt(Date.now()) };
  },
  'Messaging\\Conversations__GetFiles'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    let files = visibleMsgs(c).filter(m => !m.deletedAt).flatMap(m => (m.uploadIds || []).map(id => ({ m, f: db.uploads.find(x => x.id === id) }))).filter(x => x.f);
    const t = String(p.fileType || '').toLowerCase();
    if (/^non|file|doc/.test(t)) files = files.filter(x => !/^(image|video)\//.test(x.f.mime)); else if (/media|image/.test(t)) files = files.filter(x => /^(image|video)\//.test(x.f.mime));
    files.reverse();
    // the cursor is the id of the last file the app holds; the page continues after it
    const off = p.cursor ? files.findIndex(x => x.f.id === Number(p.cursor)) + 1 : 0, lim = Number(p.limit) || 30;
    return { _t: 2426, totalCount: files.length, files: files.slice(off, off + lim).map(({ m, f }) => {
      const u = user(m.senderId);
      return { _t: 2423, file: jFile(f), sender: { _t: 2425, id: u.id, type: u.type === 'vehicle' ? 'car' : 'user', data: { _t: 2424, id: u.id, accountUserId: u.id, title: fullName(u), subtitle: u.email, type: u.type, avatar: jSender(u).avatar } } };
    }) };
  },
  'Messaging\\Contacts__GetArray'(p, s) { return contactList(s.userId, p); },
  'Messaging\\Messages__GetArray'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    let list = visibleMsgs(c).filter(m => !p.search || m.text.toLowerCase().includes(String(p.search).toLowerCase()));
    const lim = Number(p.limit) || 50, cur = Number(p.cursor) || 0, dir = String(p.cursorDirection || '').toLowerCase();
    let out, hasPrev, hasNext;
    if (cur && /next|after|newer|up/.test(dir)) { const l = list.filter(m => m.id > cur); out = l.slice(0, lim); hasNext = l.length > lim; hasPrev = true; }
    else if (cur) { const l = list.filter(m => m.id < cur); out = l.slice(-lim); hasPrev = l.length > lim; hasNext = true; }
    else if (p.page) { const pg = Math.max(1, +p.page), end = list.length - (pg - 1) * lim; out = list.slice(Math.max(0, end - lim), Math.max(0, end)); hasPrev = end - lim > 0; hasNext = pg > 1; }
    else { out = list.slice(-lim); hasPrev = list.length > lim; hasNext = false; }
    return { _t: 1738, items: out.map(m => jMessage(m, s.userId)).reverse(), hasPrev, hasNext }; // newest first, as the app lists them
  },
  'Messaging\\Messages__Get'(p, s) {
    const m = db.messages.find(x => x.id === Number(p.id)); if (!m || !conv(m.conversationId).memberIds.includes(s.userId)) fail('message_not_found');
    return { _t: 1749, item: jMessage(m, s.userId) };
  },
  'Messaging\\Messages__Send'(p, s) {
    const c = conv(p.conversationId); if (!c || !c.memberIds.includes(s.userId)) fail('conversation_not_found');
    if (!(p.text || '').trim() && !ids(p.uploadIds).length && !(p.gps || []).length) fail('message_empty');
    for (const uid of c.memberIds) if (c.state && c.state[uid]) c.state[uid].archived = false;
    return { _t: 1740, item: jMessage(addMessage(c, s.userId, p), s.userId) };
  },
  'Messaging\\Messages__Delete'(p, s) {
    const m = db.messages.find(x => x.id === Number(p.id)); if (!m || m.senderId !== s.userId) fail('message_not_found');
    m.deletedAt = Date.now();
    for (const uid of conv(m.conversationId).memberIds) push(uid, { _t: 1347, conversationId: m.conversationId, messageId: m.id, deletedAt: gmt(m.deletedAt), medium: 'app' });
    return { success: true };
  },
  // --- language, translations, units, auto-removal ---
  'Languages__GetArrayClient'() { return { items: db.languages.map(l => ({ ...l, icon_emoji: l.iconEmoji })) }; },
  'Users__SetLanguage'(p, s) {
    const code = typeof p.language === 'object' && p.language ? p.language.code || p.language.iso6391 : p.language;
    if (!db.languages.some(l => l.code === code || l.iso6391 === code)) fail('language_not_found');
    me(s).language = code; return { success: true, language: code };
  },
  'Translations__GetLinks'(p, s, ctx) {
    const lang = p.lang || p.language || (s && me(s).language) || 'en';
    const langs = db.translations[lang] ? [lang] : ['en'];
    return { _t: 2030, items: langs.map(l => ({ _t: 2029, lang: l, link: `${ctx.origin}/translations/${l}.json`, type: 'app', subtype: 'mobile', distributor_id: db.distributor.id })) };
  },
  'Translations__ReportKeys'(p) { const l = p.lang || p.language || 'en'; db.reportedKeys[l] = [...new Set([...(db.reportedKeys[l] || []), ...(p.keys || [])])]; return { success: true }; },
  'Users__GetMeasurements'(p, s) {
    const lab = x => ({ _t: 2931, ...x, labelLocalized: x.label, labelShortLocalized: x.labelShort });
    return { _t: 2279, measurements: { _t: 2281, ...me(s).measurements }, mappings: db.measurementUnits.map(lab) };
  },
  'Users__StoreMeasurements'(p, s) {
    const m = p.measurements || {};
    for (const k of ['distance', 'volume', 'temperature', 'weight', 'consumption'])
      if (m[k] != null) { if (!db.measurementUnits.some(x => x.type === k && x.label === m[k])) fail('invalid_' + k); me(s).measurements[k] = m[k]; }
    return { _t: 2303, status: 'ok' };
  },
  'User\\ZendaRix__Get'(p, s) { return zendaRix(me(s)); },
  'User\\ZendaRix__Store'(p, s) {
    const u = me(s), t = Number(p.timeout);
    if (p.timeout != null && !(t >= 1 && t <= 1440)) fail('invalid_timeout');
    u.zendaRix = { isEnabled: p.isEnabled != null ? !!p.isEnabled : u.zendaRix.isEnabled, timeout: p.timeout != null ? t : u.zendaRix.timeout };
    return zendaRix(u);
  },
};

Object.assign(M, {
  // --- driving log: fields, route type, directions, work periods ---
  'Routes\\Fields__GetList'(p) { const n = p.names || []; return { _t: 2038, items: db.routeFields.filter(f => !n.length || n.includes(f.name)).map(f => ({ _t: 2036, ...f })) }; },
  'Routes\\Fields__GetValues'(p) {
    const rids = ids(p.route_ids), names = p.field_names && p.field_names.length ? p.field_names : db.routeFields.map(f => f.name);
    return { _t: 2039, items: db.trips.filter(t => rids.includes(t.id)).flatMap(t => names.filter(n => t.fields[n] != null).map(n => ({ _t: 2037, route_id: t.id, field_name: n, value: t.fields[n] }))) };
  },
  'Routes\\Fields__SetValues'(p, s) {
    for (const v of p.items || []) {
      const t = db.trips.find(x => x.id === Number(v.route_id || v.routeId)) || fail('route_not_found');
      const name = v.field_name || v.fieldName;
      if (!db.routeFields.some(f => f.name === name)) fail('field_not_found');
      if (name === 'type' && !['business', 'private'].includes(v.value)) fail('invalid_type');
      t.fields[name] = v.value;
      if (name === 'client_title' && v.value && !db.clients.some(c => c.name === v.value)) db.clients.push({ id: nextId(), name: v.value });
    }
    return { success: true };
  },
  'Routes\\Fields\\Autocomplete__GetList'(p) { // search names the field, filter is the text typed
    const f = p.search || 'explanation', r = page(search(acValues(f), p.filter, v => v), p);
    return { items: r.items.map(v => acItem(f, v)), page: r.page };
  },
  'Routes\\Fields\\Autocomplete__Add'(p) {
    const f = db.routeFields.find(x => x.name === p.field && x.autocomplete) || fail('field_not_found'), v = String(p.value || '').trim();
    if (!v) fail('error_value_required');
    if (f.name === 'client_title') { if (!db.clients.some(c => c.name.toLowerCase() === v.toLowerCase())) db.clients.push({ id: nextId(), name: v }); }
    else if (!acValues(f.name).includes(v)) (db.autocomplete[f.name] = db.autocomplete[f.name] || []).push(v);
    return { items: [acItem(f.name, v)] };
  },
  'Routes\\RouteType__getCurrentType'(p, s) { const c = car(p.carId || p.vehicleId || p.id) || myCar(s); return { _t: 2307, type: db.routeType[c ? c.id : 'u' + s.userId] || 'work' }; },
  'Routes\\RouteType__setCurrentType'(p, s) {
    const t = p.type || p.routeType; if (!['work', 'business', 'private'].includes(t)) fail('invalid_type'); // the Routes tab header sends work/private
    const c = car(p.carId || p.vehicleId || p.id) || myCar(s); db.routeType[c ? c.id : 'u' + s.userId] = t === 'business' ? 'work' : t; return { _t: 2309, success: true };
  },
  'App\\Routes__GetShortestDirections'(p) {
    const a = p.from || {}, b = p.to || {}, A = [+(a.lat ?? a.latitude), +(a.lng ?? a.longitude)], B = [+(b.lat ?? b.latitude), +(b.lng ?? b.longitude)];
    const d = haversine(A, B) * 1.25;
    return { _t: 2502, directions: { _t: 2504, totalDistance: Math.round(d), totalDuration: Math.round(d / (50 / 3.6)), overviewPolyline: polyline([A, B]) } };
  },
  'Routes__GetDirections'(p) {
    const pt = x => [+(x.lat ?? x.latitude ?? (x.point || {}).lat), +(x.lng ?? x.longitude ?? (x.point || {}).lng)];
    const to = [p.to].filter(x => x && typeof x === 'object');
    const pts = [pt(p.from || {}), ...[...(p.waypoints || []), ...to].map(pt)].filter(x => isFinite(x[0]) && isFinite(x[1]));
    if (pts.length < 2) fail('error_directions_need_two_points');
    const lg = pts.slice(1).map((b, i) => { const d = haversine(pts[i], b) * (p.avoidHighways ? 1.4 : 1.25); return { _t: 1319, distance: Math.round(d), duration: Math.round(d / ((p.avoidHighways ? 40 : 50) / 3.6)), startLocation: GP(...pts[i]), endLocation: GP(...b), startAddress: reverse(...pts[i]).name, endAddress: reverse(...b).name, overviewPolyline: polyline([pts[i], b]), legPoints: [] }; });
    return { _t: 1165, items: [{ _t: 1164, legs: lg, totalDistance: lg.reduce((s, l) => s + l.distance, 0), totalDuration: lg.reduce((s, l) => s + l.duration, 0), overviewPolyline: polyline(pts), tolls: [] }] };
  },
  'ZenreRo__GetDayList'(p) { return zenreRoList(zenreRo(p)); },
  'ZenreRo__StoreDay'(p) {
    const z = zenreRo(p), d = p.day && typeof p.day === 'object' ? p.day : p;
    const wp = (d.workPeriods || []).map((w, i) => ({ order: i + 1, start: w.start || w.startTime, end: w.end || w.endTime })).sort((a, b) => secs(a.start) - secs(b.start));
    if (wp.some(w => secs(w.end) <= secs(w.start))) return { messages: ['error', say('error_period_end_before_start')] };
    if (wp.some((w, i) => i && secs(w.start) < secs(wp[i - 1].end))) return { messages: ['error', say('error_periods_overlap')] };
    const day = z.days.find(x => x.day === Number(d.day || d.dayOfWeek)) || fail('day_not_found');
    Object.assign(day, { workPeriods: wp, type: d.type || day.type, privateRoutes: d.privateRoutes != null ? !!d.privateRoutes : day.privateRoutes });
    return { messages: ['success', 'saved'] };
  },
  'ZenreRo__StoreAutomaticRouting'(p) { const z = zenreRo(p); z.autoRouting = !!(p.enabled ?? p.isEnabled ?? p.automaticRouting); return { success: true }; },
  // --- clients and projects ---
  'Company\\Client__GetArray'(p) { const r = page(search(db.clients, p.search, c => c.name), p); return { ...r, items: r.items.map(jClient) }; },
  'Company\\Client__Create'(p) {
    const name = String(p.name || p.title || '').trim(); if (!name) fail('error_name_required');
    if (db.clients.some(c => c.name.toLowerCase() === name.toLowerCase())) fail('error_client_exists');
    const c = { id: nextId(), name, email: p.email || null, phone: p.phone || null, address: p.address || null }; db.clients.push(c);
    return { id: c.id, item: jClient(c), ...jClient(c) };
  },
  'Project\\Project__GetArray'(p) { const r = page(search(db.projects, p.search, x => x.name), p); return { _t: 2792, ...r, items: r.items.map(jProject) }; },
  'Project\\Project__Get'(p) { const x = db.projects.find(y => y.id === Number(p.id)) || fail('project_not_found'); return { ...jProject(x), item: jProject(x) }; },
  'Project\\Project__Create'(p, s) {
    const name = String(p.name || '').trim(); if (!name) fail('error_name_required');
    if (db.projects.some(x => x.name.toLowerCase() === name.toLowerCase())) fail('error_project_exists');
    const x = { id: nextId(), name, creatorId: s.userId, created_at: Date.now() }; db.projects.push(x);
    return { ...jProject(x), item: jProject(x) };
  },
  // --- worktime ---
  'Worktime\\Status__GetList'(p) { const r = page(search([...db.worktimeStatuses].sort((a, b) => a.sortOrder - b.sortOrder), p.search, x => x.name), { limit: 100, ...p });
    return { _t: 2178, ...r, items: r.items.map(x => ({ _t: 2177, ...x, global: true, creatorId: 3, createdAt: DT(START), modifiedAt: DT(START) })) }; },
  'Worktime\\Activity__GetDailyList'(p, s) {
    const l = dailyActivities(p, s), uid = p.userId ? Number(p.userId) : actingUserId(s), [a, b] = dayRange(p, s);
    const forms = db.filledForms.filter(f => f.creatorId === uid && f.createdAt >= a && f.createdAt < b);
    const sub = db.activities.filter(x => x.userId === uid && x.submittedAt).map(x => x.submittedAt).sort().pop();
    return { _t: 2188, items: l.map(jActivity), summary: daySummary(l), forms: { _t: 2225, count: forms.length, items: forms.map(jFilled) }, user: jUser(user(uid), false), pendingActivitiesSubmittedAt: DT(sub || null) };
  },
  'Worktime\\Activity__DaySummary'(p, s) { return daySummary(dailyActivities(p, s)); },
  'Worktime\\Activity__Store'(p, s) {
    const items = (p.items || [p]).map(it => { if (it.statusId && !wStatus(it.statusId)) fail('status_not_found'); return storeActivity(s, it); });
    return { _t: 2235, items: items.filter(Boolean).map(jActivity) };
  },
  'Worktime\\Activity__Edit'(p, s) {
    const out = (p.items || []).map(it => {
      const a = db.activities.find(x => x.id === Number(it.id)); if (!a || a.userId !== actingUserId(s)) fail('activity_not_found');
      if (it.statusId != null) { if (!wStatus(it.statusId)) fail('status_not_found'); a.statusId = Number(it.statusId); }
      for (const k of ['description']) if (it[k] != null) a[k] = it[k];
      for (const k of ['clientId', 'projectId']) if (it[k] !== undefined) a[k] = it[k] == null ? null : Number(it[k]);
      if (it.startAt) a.startAt = parseTime(it.startAt); if (it.endAt) a.endAt = parseTime(it.endAt);
      if (a.endAt && a.endAt < a.startAt) fail('error_end_before_start');
      a.pending = true; return jActivity(a);
    });
    return { _t: 2223, items: out };
  },
  'Worktime\\Activity__SubmitChanges'(p, s) {
    const uid = actingUserId(s), [a, b] = dayRange(p, s), kept = [], before = db.activities.map(x => ({ ...x }));
    if ((p.activities || []).some(it => it.id == null && !wStatus(it.statusId))) fail('status_not_found');
    for (const it of p.activities || []) { // the whole day: items without an id are new, the day's activities left out are deleted
      let x = db.activities.find(y => y.id === Number(it.id));
      if (it.id == null) { x = { id: nextId(), userId: uid, statusId: Number(it.statusId), type: null, carId: null, startAt: parseTime(it.startAt), endAt: null, createdAt: Date.now() }; db.activities.push(x); }
      if (x && x.userId === uid) { kept.push(x); if (it.startAt) x.startAt = parseTime(it.startAt); if (it.endAt) x.endAt = parseTime(it.endAt); if (it.statusId) x.statusId = Number(it.statusId); if (it.description != null) x.description = it.description; for (const k of ['clientId', 'projectId']) if (it[k] !== undefined) x[k] = it[k] == null || it[k] < 0 ? null : Number(it[k]); x.pending = true; }
    }
    db.activities = db.activities.filter(x => kept.includes(x) || x.userId !== uid || !(x.startAt < b && (x.endAt || Date.now()) >= a));
    const day = db.activities.filter(x => x.userId === uid && x.startAt < b && (x.endAt || Date.now()) >= a).sort((x, y) => x.startAt - y.startAt);
    if (day.some((x, i) => i && x.startAt < day[i - 1].endAt - 1000)) { db.activities = before; return { _t: 2807, status: 'error', error: Err('activities', 'error_activities_overlap') }; }
    for (const x of day) if (x.pending) { x.pending = false; x.submittedAt = Date.now(); }
    return { _t: 2807, status: 'success', error: null };
  },
  // --- route planning ---
  'RoutePlanning\\Routes__GetArray'(p, s) {
    let l = myRoutes(s);
    if (p.assigneeId) l = db.planningRoutes.filter(r => r.assigneeId === Number(p.assigneeId) || (p.assigneeDriverCarId && r.carId === Number(p.assigneeDriverCarId)));
    if (p.isCompleted != null) l = l.filter(r => (r.status === 4) === !!p.isCompleted);
    if (p.isInProgress) l = l.filter(r => r.status === 3);
    l = [...l].sort((a, b) => (p.sortStartedFirst ? (b.status === 3) - (a.status === 3) : 0) || (a.plannedAt - b.plannedAt) * (p.sortDesc ? -1 : 1));
    const r = page(l, p); return { _t: 1403, items: r.items.map(x => jRoute(x)), total: r.total };
  },
  'RoutePlanning\\Routes__Get'(p, s) { const r = proute(p.id) || fail('route_not_found'); return { _t: 1405, route: jRoute(r) }; },
  'RoutePlanning\\Routes__GetPlaces'(p) { const r = proute(p.id) || fail('route_not_found'); return { _t: 1417, items: routePlaces(r).map(x => jPlace(x)) }; },
  'RoutePlanning\\Routes__AssignCar'(p, s) {
    const r = proute(p.id || p.routeId) || fail('route_not_found'), c = Number(p.carId) ? car(p.carId) || fail('car_not_found') : null;
    r.carId = c ? c.id : null; routeEvent(r); return { success: true, route: jRoute(r) };
  },
  'RoutePlanning\\Routes__SetPlacesOrder'(p) {
    const r = proute(p.id || p.routeId) || fail('route_not_found'), order = ids(p.placeIds || p.items || p.order);
    if (order.length !== r.placeIds.length || !order.every(x => r.placeIds.includes(x))) fail('error_invalid_order');
    r.placeIds = order; routeEvent(r); return { success: true };
  },
  'RoutePlanning\\Routes__Start'(p) { const r = proute(p.id || p.routeId) || fail('route_not_found'); if (r.status === 4) fail('route_completed'); r.status = 3; r.startedAt = r.startedAt || Date.now(); routeEvent(r); return { success: true, route: jRoute(r) }; },
  'RoutePlanning\\Places__Get'(p) { return { _t: 1415, place: jPlace(place(p.id) || fail('place_not_found')) }; },
  'RoutePlanning\\Places__GetAllowedStatusList'(p) { const x = place(p.id) || fail('place_not_found'); return { _t: 2273, statusList: db.placeStatusFlow[x.status] || [] }; },
  'RoutePlanning\\Places__SetStatus'(p, s) { const x = place(p.id) || fail('place_not_found'); setPlaceStatus(s, x, p.status); return { success: true, place: jPlace(x) }; },
  'RoutePlanning\\Places__AddComment'(p, s) {
    const x = place(p.id || p.placeId) || fail('place_not_found'), text = String(p.text || p.comment || '').trim(); if (!text) fail('error_comment_empty');
    (x.comments = x.comments || []).push({ id: nextId(), senderId: s.userId, text, at: Date.now() }); return { success: true, place: jPlace(x) };
  },
  'RoutePlanning\\Places__FileStore'(p, s) {
    const x = place(p.placeId) || fail('place_not_found');
    for (const id of ids(p.uploadIds)) { if (!db.uploads.some(u => u.id === id)) fail('upload_not_found'); (x.files = x.files || []).push({ id, read: true, at: Date.now(), by: s.userId }); }
    return { success: true };
  },
  'RoutePlanning\\Places__FileDelete'(p) { const x = place(p.placeId) || fail('place_not_found'); const n = (x.files || []).length; x.files = (x.files || []).filter(f => f.id !== Number(p.fileId)); if (x.files.length === n) fail('file_not_found'); return { success: true }; },
  'RoutePlanning\\Places__FileSetRead'(p) { const x = place(p.placeId) || fail('place_not_found'); for (const f of x.files || []) if (ids(p.fileIds).includes(f.id)) { f.read = true; f.at = Date.now(); } return { success: true }; },
  // --- forms ---
  'CustomForm__GetList'(p) {
    let l = search(db.forms, p.search, f => f.name); if (p.categoryId) l = l.filter(f => f.categoryId === Number(p.categoryId));
    const r = page(l, p); return { _t: 2068, ...r, items: r.items.map(jForm) };
  },
  'CustomForm__Get'(p) { return { _t: 2070, item: jForm(form(p.id) || fail('form_not_found')) }; },
  'CustomForm\\Filled__GetList'(p, s) {
    let l = db.filledForms.filter(x => x.creatorId === me(s).id).sort((a, b) => b.createdAt - a.createdAt);
    if (p.statusId) l = l.filter(x => x.statusId === Number(p.statusId));
    if (p.search) l = l.filter(x => String((form(x.formId) || {}).name).toLowerCase().includes(String(p.search).toLowerCase()));
    const r = page(l, p); return { ...r, items: r.items.map(jFilled) };
  },
  'CustomForm\\Filled__Get'(p, s) { const x = db.filledForms.find(y => y.id === Number(p.id)); if (!x || x.creatorId !== me(s).id) fail('filled_form_not_found'); return { item: jFilled(x) }; },
  'CustomForm\\Filled__Store'(p, s) { return { id: storeFilled(s, p).id }; },
  // --- inspections ---
  'Inspection\\Plans__GetList'(p, s) { const l = inspectionItems(s, p.carId); return { _t: 2120, items: l, page: 1, limit: l.length, total: l.length }; },
  'Inspection\\Plans__Get'(p, s) {
    const pl = plan(p.scheduleId || p.id) || fail('inspection_not_found'), c = car(p.carId) || myCar(s);
    return { _t: 2111, scheduleId: pl.scheduleId, title: pl.title, subtitle: pl.subtitle, itemCount: pl.jobs.length, templateData: pl.jobs.map(j => jJob(j, c ? c.id : null)) };
  },
  'Inspection\\Plans__GetHistory'(p, s) {
    const c = car(p.carId) || myCar(s), l = db.filledInspections.filter(f => (c ? f.carId === c.id : f.inspectorId === s.userId)).sort((a, b) => b.inspectionDate - a.inspectionDate);
    const r = page(l, p);
    return { _t: 2120, ...r, items: r.items.map(f => { const pl = plan(f.scheduleId); return { _t: 2119, scheduleId: f.scheduleId, title: pl.title, subtitle: pl.subtitle, itemCount: f.data.length, itemText: `${f.data.length}`, pass: f.pass, templateData: [], filledData: jFilledInspection(f) }; }) };
  },
  'Inspection\\Plans__GetFilled'(p) {
    const f = db.filledInspections.find(x => x.inspectionDataId === Number(p.inspectionDataId || p.id)) || fail('inspection_not_found'), pl = plan(f.scheduleId);
    return { _t: 2132, inspectionDataId: f.inspectionDataId, inspectionDate: gmt(f.inspectionDate), inspectionPlanTitle: pl.title, subtitle: pl.subtitle, inspectorFullName: f.performerName || fullName(user(f.inspectorId)),
      engineHours: f.engineHours, signatureImage: jFile(db.uploads.find(x => x.id === f.signatureImageId)), data: f.data.map(d => jJob(d, f.carId, d)) };
  },
  'Inspection\\Plans__GetPlannedInspectionCount'(p, s) {
    const counts = {}; for (const c of (p.carIds || []).length ? db.cars.filter(x => ids(p.carIds).includes(x.id)) : db.cars) counts[c.id] = inspectionItems(s, c.id).filter(i => !i.filledData).length;
    return { _t: 2665, inspectionCounts: counts };
  },
  'Inspection\\Plans__Store'(p, s) { storeInspection(s, p.payload || p.inspection || p); return { _t: 2134, status: 'ok' }; },
  // --- fuel receipts ---
  'Fuel\\Car__GetArray'(p) { // the app pages this list through groupId
    const r = page(search(db.cars, p.search || p.keyword, c => c.number + ' ' + c.carName), { ...p, page: p.page || p.groupId });
    return { _t: 2914, items: r.items.map(c => jCar(c)), pagination: pagination(r), errors: [] };
  },
  'Fuel\\Car__GetUsage'(p) { const c = car(p.carId || p.id) || fail('car_not_found'); return { _t: 3034, item: UV(Math.round(c.mileage / 1000), 'km', 'odometer'), errors: [] }; },
  'Fuel\\Currency__GetArray'() { return { _t: 2894, items: db.fuel.currencies }; },
  'Fuel\\PaymentType__GetArray'() { return { items: db.fuel.paymentTypes.map(x => ({ ...x, key: x.value, name: x.title })) }; },
  'Fuel\\ZentaDor__GetArray'(p) {
    let l = db.fuel.cards; if (p.carId || p.vehicleId) l = l.filter(x => !x.carId || x.carId === Number(p.carId || p.vehicleId));
    l = search(l, p.search, x => x.cardName + ' ' + x.cardId);
    return { _t: 2869, items: l.map(x => ({ _t: 2868, id: x.id, cardId: x.cardId, cardName: x.cardName, car: x.carId ? jCar(car(x.carId), false) : null, createdAt: DT(x.createdAt) })), errors: [] };
  },
  'Fuel\\ReceiptField__GetArray'(p) { return { _t: 2841, items: receiptFields(p).map(x => ({ _t: 2840, ...x })), errors: [] }; },
  'Fuel\\FuelType__GetArray'(p) { const l = db.fuel.fuelTypes[p.receiptType === 'charging' ? 'charging' : 'fuel']; return { _t: 2835, items: l.map(x => ({ _t: 2834, ...x, subtypes: x.subtypes.map(y => ({ _t: 2833, ...y })) })), errors: [] }; },
  'Fuel\\RefuellingTank__GetArray'(p) { // fuelType carries the text searched for
    return { items: search(db.fuel.tankCarIds.map(car), p.fuelType, c => `${c.number} ${c.carName} ${c.fuelType}`).map(c => jCar(c, false)), errors: [] };
  },
  'Fuel\\Receipt__Create'(p, s) { // a field is given when it has a value: a number, a text, a unit value, money, a date or a list of ids
    const given = v => Array.isArray(v) ? v.length > 0 : v && typeof v === 'object' ? num(v) != null || parseTime(v) != null : v != null && v !== '';
    const errors = [], c = car(p.carId);
    if (!c) errors.push(Err('carId', 'error_required'));
    for (const f of receiptFields(p)) if (f.mandatory && f.key !== 'carId' && !given(p[f.key])) errors.push(Err(f.key, 'error_required'));
    if (num(p.amount) != null && !(num(p.amount) > 0)) errors.push(Err('amount', 'error_must_be_positive'));
    if (num(p.total) != null && !(num(p.total) > 0)) errors.push(Err('total', 'error_must_be_positive'));
    const types = [...db.fuel.fuelTypes.fuel, ...db.fuel.fuelTypes.charging].map(x => x.value);
    if (p.fuelType && !types.includes(p.fuelType)) errors.push(Err('fuelType', 'error_invalid'));
    if (c && num(p.odometer) != null && num(p.odometer) * 1000 < c.mileage - 1000 * 1000) errors.push(Err('odometer', 'error_odometer_lower'));
    for (const id of ids(p.imagesFileIds).concat(p.signatureFileId ? [Number(p.signatureFileId)] : [])) if (!db.uploads.some(u => u.id === id)) errors.push(Err('imagesFileIds', 'error_upload_not_found'));
    if (errors.length) return { _t: 2933, success: false, status: 'error', errors };
    if (p.validationOnly) return { _t: 2933, success: true, status: 'valid', errors: [] };
    const r = { id: nextId(), userId: actingUserId(s), createdAt: Date.now(), ...p, currency: (p.total || {}).currency }; db.receipts.push(r);
    if (num(p.odometer) != null) c.mileage = Math.max(c.mileage, num(p.odometer) * 1000);
    if (p.refillFromCarId) { const t = car(p.refillFromCarId); if (t) t.fuelLevel = Math.max(0, t.fuelLevel - num(p.amount) / 10); }
    return { _t: 2933, success: true, status: 'created', errors: [], id: r.id };
  },
  'Fuel\\Receipt__GetArray'(p, s) {
    const r = page(db.receipts.filter(x => x.userId === actingUserId(s)).sort((a, b) => b.createdAt - a.createdAt), p);
    return { ...r, items: r.items.map(x => ({ id: x.id, carId: Number(x.carId), car: jCar(car(x.carId), false), receiptType: x.receiptType || 'fuel', fuelType: x.fuelType, amount: num(x.amount), total: num(x.total), currency: x.currency || 'EUR', datetime: gmt(parseTime(x.datetime) || x.createdAt), createdAt: gmt(x.createdAt), receiptNumber: x.receiptNumber || null })) };
  },
  // --- daily shift report ---
  'MiveVel\\VirtualFuel__GetAmount'(p) {
    const c = car(p.carId) || fail('car_not_found'), last = db.shifts.filter(x => x.carId === c.id).map(x => x.shiftEnd).sort().pop() || 0;
    const km = db.trips.filter(t => t.carId === c.id && t.type !== 'stop' && t.start >= last).reduce((x, t) => x + pathLength(t.path), 0) / 1000;
    return { _t: 3150, amount: UV(Math.round(km * 0.3 * 10) / 10, 'l', 'virtual fuel'), errors: [] };
  },
  'MiveVel\\Shift__Create'(p, s) {
    const c = car(p.carId), a = parseTime(p.shiftStart), b = parseTime(p.shiftEnd), errors = []; // errors name the fields the app marks
    if (!c) errors.push(Err('carId', 'error_car_not_found'));
    if (!a || !b || b <= a) errors.push(Err('shiftEnd', 'error_shift_end_before_start'));
    if (num(p.odometerEnd) != null && num(p.odometerStart) != null && num(p.odometerEnd) < num(p.odometerStart)) errors.push(Err('odometerEnd', 'error_odometer_end_before_start'));
    if (num(p.engineHoursEnd) != null && num(p.engineHoursStart) != null && num(p.engineHoursEnd) < num(p.engineHoursStart)) errors.push(Err('engineHoursEnd', 'error_engine_hours_end_before_start'));
    if (errors.length) return { success: false, errors };
    const x = { id: nextId(), carId: c.id, userId: actingUserId(s), shiftStart: a, shiftEnd: b, odometerStart: num(p.odometerStart), odometerEnd: num(p.odometerEnd), engineHoursStart: num(p.engineHoursStart), engineHoursEnd: num(p.engineHoursEnd), notes: p.notes || '' };
    db.shifts.push(x);
    if (x.odometerEnd != null) c.mileage = Math.max(c.mileage, x.odometerEnd * 1000); if (x.engineHoursEnd != null) c.engineHours = Math.max(c.engineHours, x.engineHoursEnd);
    return { success: true, id: x.id, errors: [] };
  },
  // --- carsharing ---
  'Carsharing\\CarBase__GetArray'(p) { return { _t: 2677, items: search(cs.bases, p.search || p.name, b => b.name).map(jBase) }; },
  'Carsharing__GetVehicleTypes'() { return { _t: 2720, vehicleTypes: cs.vehicleTypes.map(v => ({ _t: 2717, ...v, animationFile: null })), errors: [] }; },
  'Carsharing__CheckBookingPeriod'(p) { const e = checkPeriod(p); return { _t: 2577, success: !e.length, errors: e }; },
  'Carsharing\\Driver__GetCarsForBooking'(p) {
    const e = checkPeriod(p); if (e.length) return { _t: 2624, success: false, cars: [], errors: e };
    const from = parseTime(p.periodFrom), to = parseTime(p.periodTo);
    const free = cs.cars.filter(c => (!p.baseId || c.baseId === Number(p.baseId)) && !cs.bookings.some(b => b.carId === c.carId && overlaps(b, from, to)));
    const want = c => (!p.seats || c.seats >= Number(p.seats)) && (!p.csVehicleType || c.csVehicleType === p.csVehicleType) && (!p.gearbox || c.gearbox === p.gearbox);
    const r = page([...free.filter(want).map(c => jBookable(c, 2582, { matching: 'exact' })), ...free.filter(c => !want(c)).map(c => jBookable(c, 2582, { matching: 'inexact' }))], p);
    return { _t: 2624, success: true, cars: r.items, pagination: pagination(r), errors: [] };
  },
  'Carsharing\\Driver__GetCarList'(p) {
    const r = page(cs.cars.filter(c => !p.baseId || c.baseId === Number(p.baseId)), p);
    return { _t: 2784, cars: r.items.map(c => jBookable(c)), pagination: pagination(r), errors: [] };
  },
  'Carsharing\\Driver__AvailableSlots'(p) {
    const c = csCar(p.carId) || fail('car_not_found'), d = parseTime(p.date) || Date.now(), day = new Date(d); day.setUTCHours(0, 0, 0, 0);
    const step = cs.slotMinutes * 60e3, slots = [];
    for (let t = day.getTime(); t < day.getTime() + 864e5; t += step) {
      const busy = cs.bookings.some(b => b.carId === c.carId && overlaps(b, t, t + step));
      slots.push({ _t: 2779, from: DT(t), to: DT(t + step), availability: busy ? 'booked' : t + step < Date.now() ? 'past' : 'available' });
    }
    return { _t: 2780, slots, errors: [] };
  },
  'Carsharing\\Driver__StoreBooking'(p, s) { return storeBooking(s, p); },
  'Carsharing\\Driver__GetBookings'(p, s) {
    const mine = cs.bookings.filter(b => b.driverId === actingUserId(s) && !b.canceledAt && !b.finishedAt).sort((a, b) => a.from - b.from);
    const cur = parseTime(p.cursor), active = !cur && (mine.find(b => b.startedAt) || mine.find(b => b.from - Date.now() <= 15 * 60e3 && b.to >= Date.now())); // started, or open to start
    const l = mine.filter(b => b !== active && !b.startedAt && b.to >= Date.now() && (!cur || b.from > cur)).slice(0, BOOKING_PAGE);
    return { _t: 2604, activeBooking: active ? jBooking(active) : null, futureBookings: l.map(jBooking), pagination: scroll(l), errors: [] };
  },
  'Carsharing\\Driver__GetHistoricalBookings'(p, s) {
    const l = cs.bookings.filter(b => b.driverId === actingUserId(s) && (b.canceledAt || b.finishedAt || (!b.startedAt && b.to < Date.now()))).sort((a, b) => b.from - a.from);
    const cur = parseTime(p.cursor), pg = l.filter(b => !cur || b.from < cur).slice(0, BOOKING_PAGE);
    return { _t: 2608, historicalBookings: pg.map(jBooking), pagination: scroll(pg), errors: [] };
  },
  'Carsharing\\Driver__StartBooking'(p, s) {
    const b = myBooking(s, p.bookingId);
    if (b.startedAt || b.canceledAt || b.finishedAt) return { _t: 2641, success: false, errors: [Err('bookingId', 'error_booking_not_startable')] };
    if (b.from - Date.now() > 15 * 60e3) return { _t: 2641, success: false, errors: [Err('bookingId', 'error_booking_too_early')] };
    b.startedAt = Date.now(); csCar(b.carId).locked = false; return { _t: 2641, ...csOk() };
  },
  'Carsharing\\Driver__FinishBooking'(p, s) {
    const b = myBooking(s, p.bookingId);
    if (!b.startedAt || b.finishedAt) return { _t: 2671, success: false, errors: [Err('bookingId', 'error_booking_not_active')] };
    b.finishedAt = Date.now(); const c = csCar(b.carId); c.locked = true; c.odometerKm += 1; return { _t: 2671, ...csOk() };
  },
  'Carsharing\\Driver__CancelBooking'(p, s) {
    const b = myBooking(s, p.bookingId);
    if (b.startedAt || b.canceledAt || b.finishedAt) return { _t: 2618, success: false, errors: [Err('bookingId', 'error_booking_not_cancellable')] };
    b.canceledAt = Date.now(); b.cancelReason = 'Canceled by driver'; return { _t: 2618, ...csOk() };
  },
  'Carsharing\\Driver__SendDoorControlCommand'(p, s) {
    const b = myBooking(s, p.bookingId), c = csCar(p.carId || b.carId);
    if (!b.startedAt || b.finishedAt) return { _t: 2667, success: false, errors: [Err('bookingId', 'error_booking_not_active')] };
    if (!c.doorControl) return { _t: 2667, success: false, errors: [Err('carId', 'error_door_control_unavailable')] };
    if (!/^(un)?lock$/i.test(p.command)) return { _t: 2667, success: false, errors: [Err('command', 'error_invalid')] };
    c.locked = /^lock$/i.test(p.command); return { _t: 2667, ...csOk({ locked: c.locked }) };
  },
  'Carsharing\\Driver__GetBookedCarView'(p, s) {
    const b = myBooking(s, p.bookingId), c = csCar(b.carId), u = myCar(s);
    const from = u ? [u.lat, u.lng] : [base(b.baseId).lat, base(b.baseId).lng], d = haversine(from, [c.lat, c.lng]);
    return { _t: 2669, car: jBookable(c), distanceAway: UV(Math.round(d) / 1000, 'km'), timeAway: UV(Math.round(d / 1.4 / 60), 'min'), conversationId: (db.conversations.find(x => x.memberIds.includes(s.userId) && x.memberIds.includes(3)) || {}).id || null, errors: [] };
  },
  // --- tachograph, SOS ---
  'App\\Tacho\\Downloads__GetInProgressStatus'(p, s) { const c = myCar(s); return { _t: 3053, hasInProgressJobs: !!c && db.tachoJobs.some(j => j.carId === c.id && j.status === 'in_progress') }; },
  'App\\Tacho\\Downloads__GetLastDownloadTimestamps'(p, s) {
    const c = myCar(s), last = t => db.tachoJobs.filter(j => c && j.carId === c.id && j.type === t && j.status === 'finished').map(j => j.finishedAt).sort().pop();
    return { _t: 3055, driverDownload: DT(last('driver') || null), vehicleDownload: DT(last('vehicle') || null) };
  },
  'App\\Tacho\\Downloads__RequestDriverDownload'(p, s) {
    const slot = p.cardSlot == null ? 1 : Number(p.cardSlot); // the app sends no slot: the card in slot 1
    if (![1, 2].includes(slot)) return { _t: 3049, error: Err('cardSlot', 'error_invalid_card_slot'), job: null };
    return { _t: 3049, ...tachoJob(s, 'driver', { cardSlot: slot }) };
  },
  'App\\Tacho\\Downloads__RequestVehicleDownload'(p, s) { return { _t: 3051, ...tachoJob(s, 'vehicle', { periodFromPrevious: p.periodFromPrevious !== false, periodCustom: p.periodCustom || null }) }; },
  'App\\SosButton__Execute'(p, s) {
    const lat = Number(p.lat), lng = Number(p.lng); if (!isFinite(lat) || !isFinite(lng)) return { _t: 2653, success: false, error: Err('location', 'error_location_required') };
    const u = me(s); db.sos.push({ userId: u.id, lat, lng, at: parseTime(p.timestamp) || Date.now() });
    const c = createConversation(u.id, { receivers: [{ id: 3, type: 'user' }] });
    addMessage(c, u.id, { text: `SOS! ${fullName(u)} needs help at ${reverse(lat, lng).name}`, gps: [{ lat, lng, address: reverse(lat, lng).name }] });
    return { _t: 2653, success: true, error: null };
  },
});
function jProject(x) { return { _t: 2788, id: x.id, name: x.name, created_at: DT(x.created_at), creator: jUser(user(x.creatorId), false) }; }

function jAddress(a) { return a ? { _t: 1211, name: a.name, city: a.city || null, countryCode: a.countryCode || null, zipCode: a.zipCode || null, point: GP(a.lat, a.lng) } : null; }
function reverse(lat, lng) { // nearest known place within 300 m, else the coordinates
  const known = [...db.pointsOfInterest.filter(x => !x.types.includes('political')).map(x => ({ name: x.vicinity, lat: x.lat, lng: x.lng })), ...db.places.map(x => x.address)];
  const near = known.map(a => ({ a, d: haversine([lat, lng], [a.lat, a.lng]) })).sort((x, y) => x.d - y.d)[0];
  return near && near.d < 300 ? { ...near.a, lat, lng } : { name: `${lat.toFixed(5)}, ${lng.toFixed(5)}`, city: null, countryCode: null, lat, lng };
}

// ---------- RPC endpoint ----------
const norm = n => String(n).replace(/\\\\/g, '\\');
const methodIndex = Object.fromEntries(Object.keys(M).map(k => [k.toLowerCase(), k]));
function rpc(body, key, origin) {
  const calls = Array.isArray(body) ? body : [];
  const ctx = { key, origin };
  const names = calls.map(c => methodIndex[norm(c[0]).toLowerCase()] || norm(c[0]));
  const needsAuth = names.some(n => !PUBLIC.has(n));
  const s = key && db.sessions[key];
  lang = (s && me(s).language) || 'en';
  if (needsAuth) {
    if (key && db.revoked[key]) return [{ error: db.revoked[key] }];
    if (!s) return [{ error: 'auth' }];
    if (me(s).blocked) return [{ error: 'blocked' }];
  }
  const out = [];
  for (let i = 0; i < calls.length; i++) {
    const fn = M[names[i]];
    try {
      if (!fn) fail('method_not_found');
      out.push([fn(calls[i][1] || {}, s, ctx) || {}, null]);
    } catch (e) {
      if (!(e instanceof ApiError)) console.error(names[i], e);
      out.push([null, e instanceof ApiError ? e.message : 'server_error']);
    }
  }
  out.push({ error: null });
  return out;
}

// ---------- socket ----------
const sockets = new Set();
const isOnline = uid => [...sockets].some(w => w.userId === uid);
function send(ws, o) { if (ws.readyState === 1) ws.send(JSON.stringify(o)); }
function push(uid, event) { for (const ws of sockets) if (ws.userId === uid) send(ws, { event }); }
function pushAll(event) { for (const ws of sockets) if (ws.userId) send(ws, { event }); }
function findToken(o) { // the login data may come nested or flat
  if (!o || typeof o !== 'object') return null;
  for (const k of ['token', 'key', 'loginData']) if (typeof o[k] === 'string' && (db.socketTokens[o[k]] || db.sessions[o[k]])) return o[k];
  for (const v of Object.values(o)) { const t = findToken(v); if (t) return t; }
  return null;
}
function onSocketFrame(ws, text) { // frames are [name, params, selects]; answers carry "_", counted from 1 as the app counts its requests
  if (!text.trim()) return; // ping
  let f; try { f = JSON.parse(text); } catch { return; }
  if (!Array.isArray(f)) return;
  const name = norm(f[0]), params = f[1] || {}, id = ++ws.counter;
  if (name === 'Socket\\Auth__Login') {
    const t = findToken(params), key = t && (db.socketTokens[t] || t), s = key && db.sessions[key];
    if (!s || me(s).blocked) { send(ws, { _: id, data: { success: false, error: 'auth' } }); return ws.close(4001, 'auth'); }
    const first = !isOnline(s.userId);
    ws.userId = s.userId; ws.key = key;
    send(ws, { _: id, data: { success: true, userId: s.userId } });
    if (first) pushAll({ _t: 1300, uid: s.userId });
    return;
  }
  const s = ws.key && db.sessions[ws.key];
  if (!s) return send(ws, { _: id, data: { success: false, error: 'auth' } });
  if (name === 'Socket\\Routes__GetPoints') return send(ws, { _: id, data: tripPoints(params) });
  if (name === 'Socket\\Routes__GetList') return send(ws, { _: id, data: tripList(params, s) });
  send(ws, { _: id, data: { success: false, error: 'method_not_found' } });
}

// ---------- files ----------
function saveUpload(file, userId, usage) {
  const f = { id: nextId(), name: file.name || 'file', mime: file.mime || 'application/octet-stream', size: file.data.length, userId, usage: usage || null, createdAt: Date.now() };
  f.path = path.join(UPLOAD_DIR, String(f.id)); fs.writeFileSync(f.path, file.data); db.uploads.push(f);
  return f;
}
// busboy reports a part whose type is missing or not a full type/subtype (the app sends "jpg", "application/") as text/plain:
// such a part's type is told by its file name's extension (mime-types)
function readMultipart(req) {
  return new Promise((resolve, reject) => {
    const fields = {}, files = [];
    let bb; try { bb = busboy({ headers: req.headers, limits: { fileSize: 20 * 1024 * 1024 } }); } catch (e) { return reject(e); }
    bb.on('field', (k, v) => { fields[k] = v; });
    bb.on('file', (k, stream, info) => { const chunks = []; stream.on('data', c => chunks.push(c)); stream.on('end', () => files.push({ field: k, name: info.filename, mime: info.mimeType === 'text/plain' && mime.lookup(String(info.filename)) || info.mimeType, data: Buffer.concat(chunks), truncated: stream.truncated })); });
    bb.on('close', () => resolve({ fields, files })); bb.on('error', reject);
    req.pipe(bb);
  });
}
function staticMap(q) { // a small PNG: grey tile with a red marker, size from the query (max 640)
  const zlib = require('zlib');
  const [w, h] = String(q.get('size') || '200x120').split('x').map(n => Math.min(640, Math.max(1, parseInt(n) || 100)));
  const raw = Buffer.alloc((w * 3 + 1) * h);
  for (let y = 0; y < h; y++) for (let x = 0; x < w; x++) {
    const o = y * (w * 3 + 1) + 1 + x * 3, dx = x - w / 2, dy = y - h / 2, mark = dx * dx + dy * dy < 36;
    raw[o] = mark ? 220 : 200; raw[o + 1] = mark ? 40 : 210; raw[o + 2] = mark ? 40 : 200;
  }
  const crcTable = [...Array(256)].map((_, n) => { let c = n; for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1; return c >>> 0; });
  const crc = b => { let c = 0xffffffff; for (const x of b) c = crcTable[(c ^ x) & 255] ^ (c >>> 8); return (c ^ 0xffffffff) >>> 0; };
  const chunk = (t, d) => { const l = Buffer.alloc(4); l.writeUInt32BE(d.length); const td = Buffer.concat([Buffer.from(t), d]); const c = Buffer.alloc(4); c.writeUInt32BE(crc(td)); return Buffer.concat([l, td, c]); };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// ---------- admin: outside events a dispatcher or the fleet system would cause ----------
const ADMIN = {
  block(b) { const u = user(b.userId) || fail('user_not_found'); u.blocked = true; push(u.id, { _t: 2351 }); return { blocked: u.id }; },
  unblock(b) { const u = user(b.userId) || fail('user_not_found'); u.blocked = false; return { unblocked: u.id }; },
  removeKey(b) {
    const s = db.sessions[b.key] || fail('key_not_found');
    delete db.sessions[b.key]; db.revoked[b.key] = 'kicked';
    push(s.userId, { _t: 2350, hash: md5(b.key) });
    return { removed: md5(b.key) };
  },
  message(b) { // a dispatcher (or any user) writes into a conversation, or starts a direct one
    const from = Number(b.fromUserId || 3);
    const c = b.conversationId ? conv(b.conversationId) || fail('conversation_not_found') : createConversation(from, { receivers: [{ id: b.toUserId, type: 'user' }] });
    return { conversationId: c.id, messageId: addMessage(c, from, { text: b.text || '' }).id };
  },
  placeFile(b) { // a dispatcher attaches a document to a stop; its assignee has not read it
    const x = place(b.placeId) || fail('place_not_found'), by = Number(b.fromUserId || 3);
    const f = saveUpload({ name: b.name || 'document.pdf', mime: b.mime || 'application/pdf', data: Buffer.from(b.text || '') }, by, 'place');
    (x.files = x.files || []).push({ id: f.id, read: false, at: Date.now(), by }); return { placeId: x.id, fileId: f.id };
  },
  carState(b) { const c = car(b.carId) || fail('car_not_found'); setCarState(c, b.state); return { carId: c.id, state: c.state }; },
  autoLogoff(b) { const c = car(b.carId) || fail('car_not_found'); const d = user(c.driverId) || fail('no_driver'); startAutoLogoff(c, d, Number(b.afterMs) || 0); return { carId: c.id, driverId: d.id }; },
  state() { return { sessions: Object.keys(db.sessions).length, uploads: db.uploads.length, messages: db.messages.length, receipts: db.receipts.length, shifts: db.shifts.length, sos: db.sos.length, reportedKeys: db.reportedKeys, pushTokens: db.pushTokens, online: [...sockets].filter(w => w.key).map(w => w.key) }; },
};

// ---------- HTTP ----------
let PORT = 8642;
const ORIGIN = () => `http://127.0.0.1:${PORT}`;
const originOf = req => `http://${req.headers.host || '127.0.0.1:' + PORT}`;
const readBody = req => new Promise(r => { const c = []; req.on('data', x => c.push(x)); req.on('end', () => r(Buffer.concat(c))); });
function reply(res, code, body, type = 'application/json; charset=utf-8', headers = {}) {
  const b = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(code, { 'Content-Type': type, 'Content-Length': b.length, ...headers }); res.end(b);
}
const html = (title, inner) => `<!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>${title}</title></head><body>${inner}</body></html>`;
const esc = s => String(s).replace(/[&<>"]/g, c => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]));

async function handle(req, res) {
  const url = new URL(req.url, 'http://x'), p = url.pathname, q = url.searchParams, origin = originOf(req);
  if (req.method === 'POST' && /^\/rpc\/app\/?$/.test(p)) {
    let body; try { body = JSON.parse((await readBody(req)).toString('utf8') || '[]'); } catch { return reply(res, 400, [{ error: 'bad_request' }]); }
    return reply(res, 200, rpc(body, req.headers.key || '', origin));
  }
  if (req.method === 'POST' && /^\/api\/tracker\/(coords|analytics\/events)$/.test(p)) {
    let body = {}; try { body = JSON.parse((await readBody(req)).toString('utf8') || '{}'); } catch { return reply(res, 400, { status: 'error' }); }
    if (p.endsWith('events')) return sessionForKey(q.get('apiKey')) ? reply(res, 200, { status: 'ok' }) : reply(res, 401, { status: 'unauthorized' });
    const n = trackerUpload(q.get('apiKey'), body.coordinates);
    return n == null ? reply(res, 401, { status: 'unauthorized' }) : reply(res, 200, { status: 'ok', saved: n });
  }
  if (req.method === 'GET' && p === '/api/app/routeplanning_sygic/route.json') {
    const r = db.planningRoutes.find(x => md5('route' + x.id) === q.get('hash')), pl = db.places.find(x => md5('place' + x.id) === q.get('hash'));
    if (!r && !pl) return reply(res, 404, { error: 'not_found' });
    const stops = r ? [r.start, ...r.placeIds.map(id => db.places.find(x => x.id === id).address), r.end] : [pl.address];
    return reply(res, 200, { name: r ? r.name : pl.address.name, waypoints: stops.map(a => ({ name: a.name, lat: a.lat, lng: a.lng })) });
  }
  if (req.method === 'GET' && p === '/maps/api/staticmap') return reply(res, 200, staticMap(q), 'image/png');
  if (req.method === 'GET' && p === '/maps/api/place/nearbysearch/json') {
    const [lat, lng] = String(q.get('location') || '').split(',').map(Number), radius = Number(q.get('radius')) || 300;
    if (!isFinite(lat) || !isFinite(lng)) return reply(res, 200, { status: 'INVALID_REQUEST', results: [] });
    const results = db.pointsOfInterest.filter(x => haversine([lat, lng], [x.lat, x.lng]) <= radius)
      .map(x => ({ name: x.name, vicinity: x.vicinity, types: x.types, place_id: md5(x.name), geometry: { location: { lat: x.lat, lng: x.lng }, viewport: { northeast: { lat: x.lat + 0.001, lng: x.lng + 0.001 }, southwest: { lat: x.lat - 0.001, lng: x.lng - 0.001 } } } }));
    return reply(res, 200, { status: results.length ? 'OK' : 'ZERO_RESULTS', results, html_attributions: [] });
  }
  if (req.method === 'POST' && /^\/files\/upload(\/message)?\/?$/.test(p)) {
    // the app reads the body of every answer, so a failure is a 200 with no stored file: status "failed", or an empty list
    const failed = error => reply(res, 200, p.includes('message') ? { status: 'failed', error } : []);
    let mp; try { mp = await readMultipart(req); } catch { return failed('bad_request'); }
    const s = sessionForKey(mp.fields.key || q.get('key') || req.headers.key);
    if (!s) return failed('auth');
    if (!mp.files.length || mp.files.some(f => f.truncated)) return failed('error_max_file_size');
    if (p.includes('message')) {
      const saved = mp.files.map(f => saveUpload(f, s.userId, mp.fields.description || 'message'));
      return reply(res, 200, { status: 'ok', data: { ids: saved.map(f => f.id), files: saved.map(jFile) } });
    }
    const saved = mp.files.map(f => saveUpload({ ...f, name: mp.fields.name || f.name }, s.userId, mp.fields.usage));
    return reply(res, 200, [saved.map(f => ({ ...jFile(f), file: jFile(f) }))]);
  }
  let m = /^\/files\/(\d+)(\/.*)?$/.exec(p);
  if (req.method === 'GET' && m) {
    const f = db.uploads.find(x => x.id === Number(m[1]));
    if (!f) return reply(res, 404, { error: 'not_found' });
    return reply(res, 200, fs.readFileSync(f.path), f.mime, { 'Content-Disposition': `attachment; filename="${f.name.replace(/"/g, '')}"` });
  }
  m = /^\/translations\/([a-z]{2})\.json$/.exec(p);
  if (req.method === 'GET' && m) {
    const t = db.translations[m[1]]; if (!t) return reply(res, 404, { error: 'not_found' });
    const body = JSON.stringify(t), etag = '"' + md5(body) + '"';
    if ((req.headers['if-none-match'] || '').split(/\s*,\s*/).some(x => x === etag || x === etag.slice(1, -1))) { res.writeHead(304, { ETag: etag }); return res.end(); }
    return reply(res, 200, body, 'application/json; charset=utf-8', { ETag: etag });
  }
  if (p === '/sso/login' && req.method === 'GET') {
    const company = q.get('company') || '';
    return reply(res, 200, html('Sign in', `<h3>${esc(company)} single sign-on</h3><form method="post" action="/sso/login"><input type="hidden" name="company" value="${esc(company)}">` +
      `<p><input name="email" placeholder="E-mail"></p><p><input name="password" type="password" placeholder="Password"></p><p><button id="submit" type="submit">Sign in</button></p></form>`), 'text/html; charset=utf-8');
  }
  if (p === '/sso/login' && req.method === 'POST') {
    const f = new URLSearchParams((await readBody(req)).toString('utf8'));
    const u = db.users.find(x => x.email && x.email.toLowerCase() === String(f.get('email') || '').trim().toLowerCase());
    let result = 'success', extra = '';
    if (!u || u.sso !== f.get('company')) result = 'error_user_not_found';
    else if (u.password !== f.get('password')) result = 'error_sso_auth';
    else if (u.blocked) result = 'error_blocked';
    else if (u.type === 'admin') result = 'vehicle_auth_needed';
    else { const t = token(); db.ssoTemp[t] = u.id; extra = `&sso-api-key=${t}`; }
    res.writeHead(302, { Location: `/sso/done?sso-result=${result}${extra}` }); return res.end();
  }
  if (p === '/sso/done') return reply(res, 200, html('Signed in', `<p>${esc(q.get('sso-result'))}</p>`), 'text/html; charset=utf-8');
  m = /^\/admin\/(\w+)$/.exec(p);
  if (req.method === 'POST' && m && ADMIN[m[1]]) {
    let b = {}; try { b = JSON.parse((await readBody(req)).toString('utf8') || '{}'); } catch { }
    try { return reply(res, 200, ADMIN[m[1]](b)); } catch (e) { return reply(res, 400, { error: e.message }); }
  }
  reply(res, 404, { error: 'not_found' });
}

const server = http.createServer((req, res) => handle(req, res).catch(e => { console.error(e); if (!res.headersSent) reply(res, 500, { error: 'server_error' }); }));
const wss = new WebSocketServer({ noServer: true });
server.on('upgrade', (req, sock, head) => {
  if (new URL(req.url, 'http://x').pathname !== '/socket') return sock.destroy();
  wss.handleUpgrade(req, sock, head, ws => {
    ws.counter = 0; sockets.add(ws);
    ws.on('message', d => onSocketFrame(ws, d.toString()));
    ws.on('close', () => {
      sockets.delete(ws);
      if (ws.userId && !isOnline(ws.userId)) { const u = user(ws.userId); if (u) u.lastOnlineAt = Date.now(); pushAll({ _t: 1301, uid: ws.userId }); }
    });
  });
});
const argPort = process.argv.indexOf('--port');
server.listen(argPort > 0 ? Number(process.argv[argPort + 1]) : PORT, '127.0.0.1', () => {
  PORT = server.address().port;
  console.log(`listening on ${PORT}`);
});
